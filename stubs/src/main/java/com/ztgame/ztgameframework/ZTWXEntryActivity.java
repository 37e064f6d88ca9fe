// Stand-in for the game SDK's WeChat sign-in entry: the login answer is logged, not forwarded.
package com.ztgame.ztgameframework;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ZTWXEntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ZTWXEntryActivity", "login answer: " + getIntent().getExtras());
        finish();
    }
}
