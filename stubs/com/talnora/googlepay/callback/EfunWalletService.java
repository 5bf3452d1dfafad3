/* Stand-in for the Efun Google-pay module's wallet service: keeps the listeners it is given; Google's billing is not rebuilt. */
package com.talnora.googlepay.callback;

import java.util.ArrayList;
import java.util.List;

public class EfunWalletService {
	private static final EfunWalletService INSTANCE = new EfunWalletService();
	private final List<EfunWalletListener> walletListeners = new ArrayList<EfunWalletListener>();

	public static EfunWalletService getInstance() {
		return INSTANCE;
	}

	public void addWalletListeners(EfunWalletListener listener) {
		walletListeners.add(listener);
	}
}
