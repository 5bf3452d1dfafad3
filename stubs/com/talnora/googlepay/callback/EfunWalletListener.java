/* Stand-in for the Efun Google-pay module's wallet callback; Google's billing is not rebuilt. */
package com.talnora.googlepay.callback;

public interface EfunWalletListener {
}
