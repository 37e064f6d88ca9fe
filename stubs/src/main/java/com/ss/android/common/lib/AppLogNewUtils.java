// Stand-in for the applog analytics SDK's event sender: logs each event under the tag "AppLog"
// in place of uploading it.
package com.ss.android.common.lib;

import android.util.Log;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "event " + event + " " + params + TeaAgent.describe());
    }
}
