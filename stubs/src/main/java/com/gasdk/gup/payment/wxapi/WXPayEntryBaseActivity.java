// Stand-in for the billing service's WeChat pay entry: every payment answers unpaid.
package com.gasdk.gup.payment.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WXPayEntryBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXPayEntry", "payment not paid: " + getIntent().getExtras());
        setResult(RESULT_CANCELED);
        finish();
    }
}
