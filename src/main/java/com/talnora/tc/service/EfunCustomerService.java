package com.talnora.tc.service;

import android.app.Activity;
import android.os.Bundle;

import com.talnora.tc.bean.EfunCustomerServiceBean;
import com.talnora.tc.widget.EfunServiceDialog;

/**
 * The customer service page for the bean in the "EfunCustomerServiceBean" extra.
 */
public class EfunCustomerService extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(EfunServiceDialog.createPage(this,
				(EfunCustomerServiceBean) getIntent().getSerializableExtra("EfunCustomerServiceBean")));
	}
}
