// Stand-in for the applog analytics SDK's agent: keeps the config and user id, and logs
// sessions under the tag "AppLog" in place of uploading them.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    private static TeaConfig s_Config;
    private static String s_UserUniqueID;

    public static void init(TeaConfig config) {
        s_Config = config;
    }

    public static void onResume(Context context) {
        Log.i("AppLog", "session start: " + context.getPackageName() + describe());
    }

    public static void onPause(Context context) {
        Log.i("AppLog", "session end: " + context.getPackageName() + describe());
    }

    public static void setUserUniqueID(String userUniqueID) {
        s_UserUniqueID = userUniqueID;
    }

    /** The user id and the app name, channel and aid from init, for each logged line. */
    public static String describe() {
        String app = s_Config == null ? "" : " app=" + s_Config.appName + " channel=" + s_Config.channel
                + " aid=" + s_Config.aid;
        return " user=" + s_UserUniqueID + app;
    }
}
