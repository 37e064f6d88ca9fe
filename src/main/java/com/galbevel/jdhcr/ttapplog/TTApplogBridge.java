/*
 * Static bridge from Unity to the TeaAgent, EventUtils and AppLogNewUtils analytics libraries,
 * each method taking the application context from UnityPlayer.currentActivity where one is needed.
 * init must run first: a successful call sets s_InitCode to 0. setRegister, setPurchase,
 * setUpdateLevel and onEventV3 check that flag and silently drop their call until it is set.
 * setLogin, setUserUniqueID, onResume and onPause forward without checking it.
 */
package com.galbevel.jdhcr.ttapplog;

import android.content.Context;
import android.util.Log;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.common.lib.EventUtils;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class TTApplogBridge {
    /**
     * -1 until init succeeds, then 0; nothing in this class sets it back.
     */
    private static int s_InitCode = -1;

    public static void init(String appName, String channelName, int appID) {
        try {
            Context context = UnityPlayer.currentActivity.getApplicationContext();
            // If currentActivity is null, the call above throws and lands in the catch, so
            // s_InitCode stays -1 and the gated events stay off.
            if (context != null) {

                TeaAgent.init(TeaConfigBuilder.create(context)
                        .setAppName(appName)
                        .setChannel(channelName)
                        .setAid(appID).createTeaConfig());
                // Reached only when TeaAgent.init returned without throwing.
                s_InitCode = 0;
                Log.d("TTApplogBridge", "init: success");
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            Log.d("TTApplogBridge", "init: fail");
        }
    }

    public static void onResume() {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        TeaAgent.onResume(context);
    }

    public static void onPause() {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        TeaAgent.onPause(context);
    }

    public static void setRegister(String method, boolean isSuc) {
        if (s_InitCode == 0){
            EventUtils.setRegister(method, isSuc);
        }
    }

    /**
     * Forwards immediately, whatever s_InitCode holds.
     */
    public static void setLogin(String method, boolean isSuc) {
        EventUtils.setLogin(method, isSuc);
    }

    public static void setPurchase(String productID, String productName, String currency, int productCount, String orderID, String paymentMethod, boolean isSuc, int level) {
        if (s_InitCode == 0){
            EventUtils.setPurchase(productID, productName, currency, productCount, orderID, paymentMethod, isSuc, level);
        }

    }

    public static void setUpdateLevel(int level) {
        if (s_InitCode == 0){
            EventUtils.setUpdateLevel(level);
        }
    }

    public static void setUserUniqueID(String openID) {
        TeaAgent.setUserUniqueID(openID);
    }

    public static void onEventV3(String event_name, String key, String value) {
        if (s_InitCode == 0){
            try {
                // Sends a single-pair payload: onEventV3("click", "btn", "start") sends event
                // "click" with {"btn":"start"}.
                JSONObject params = new JSONObject();
                params.put(key, value);
                AppLogNewUtils.onEventV3(event_name, params);
            }
            catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

}
