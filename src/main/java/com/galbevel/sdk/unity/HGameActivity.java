/*
 * Unity activity that requests phone-state and storage permissions as soon as it is created and
 * reports to Unity whether that request was issued. Later permission results go back to Unity as
 * {"requestCode":N,"ret":0|-1}. When s_IgnoreNoRemind is set and a denial arrives within 1000 ms
 * of the last request, a dialog offers to open the app's system settings page. The activity also
 * forwards lifecycle events to TeaAgent, runs a Lebian update query and can kill the process.
 * Every message to Unity goes through SendMessageToUnity as a JSON string.
 */
package com.galbevel.sdk.unity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;

import com.common.utils.permission.CheckPermission;
import com.common.utils.permission.IRequestPermissions;
import com.common.utils.permission.IRequestPermissionsResult;
import com.common.utils.permission.RequestPermissions;
import com.common.utils.permission.RequestPermissionsResult;
import com.excelliance.lbsdk.IQueryUpdateCallback;
import com.excelliance.lbsdk.LebianSdk;
import com.ss.android.common.applog.TeaAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HGameActivity extends GiantSDKActivity {

    private long requestTimeMillis = 0;

    IRequestPermissions requestPermissions = RequestPermissions.getInstance();
    IRequestPermissionsResult requestPermissionsResult = RequestPermissionsResult.getInstance();

    /**
     * Static, so the flag is shared by all instances and outlives re-creation of the activity
     * within one process.
     */
    private static Boolean s_IgnoreNoRemind = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean is inserted unquoted, so Unity receives
        // {"callbackName":"android_request_permission_result", "what":true} or false.
        SendMessageToUnity("android_request_permission_result", ""+requestDefaultPermission());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the activity itself as the context. TTApplogBridge.onResume uses the application
        // context instead.
        TeaAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TeaAgent.onPause(this);
    }

    // 检查是否已获取某权限
    public boolean hasGetPermission(String permission){
        return CheckPermission.checkPermission(getApplicationContext(), permission);
    }

    // 同时申请多个权限, 用","隔开
    public boolean requestGetPermission(String permissions, int requestCode){
        // Null or empty input returns false without asking the system and without updating
        // requestTimeMillis.
        if(permissions == null || permissions.equals("")){
            return false;
        }

        requestTimeMillis = System.currentTimeMillis();

        // Splits on commas without trimming, so "a,b" gives ["a","b"] while "a, b" keeps the
        // leading space in " b".
        String [] permissionArray = permissions.split(",");
        return requestPermissions.requestPermissions(this, permissionArray, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A true result is sent as ret 0 and anything else as ret -1. For example, a denied
        // default request sends {"requestCode":99,"ret":-1}.
        if (requestPermissionsResult.doRequestPermissionsResult(this, permissions, grantResults)) {
            // 赋有授权
            SendMessageToUnity("android_permission_request_calllback", "{\"requestCode\":"+requestCode+",\"ret\":"+0+"}");
        }
        else {
            // 没有授权
            // 通知游戏
            SendMessageToUnity("android_permission_request_calllback", "{\"requestCode\":"+requestCode+",\"ret\":"+-1+"}");
            // With the flag set, a request at time t denied at t+800 ms shows the settings dialog.
            // The same denial at t+1500 ms only sends the -1 message.
            if (s_IgnoreNoRemind &&(System.currentTimeMillis()-requestTimeMillis <= 1000)){
                // 直接打开设置页面
                openSettingActivity(this, "需要权限，请去设置界面设置");
            }
        }

    }

    // 设置是否重新提示
    public void setNoRemind(boolean isNoRemind){
        s_IgnoreNoRemind = isNoRemind;
    }

    public void quitGame()
    {
        // Ends the whole process at once, without finish() and without the remaining lifecycle
        // callbacks.
        System.exit(0);
    }

    // 查询更新
    public void LebianQueryUpdate() {
        try {
            LebianSdk.queryUpdate(this, new IQueryUpdateCallback() {
                @Override
                public void onUpdateResult(int result) {
                    // The integer result is inserted as an unquoted JSON number.
                    SendMessageToUnity("lebian_queryupdate_callback", ""+result);
                }
            }, null);
        } catch (Exception e) {
            // Only exceptions thrown while starting the query land here, and then Unity gets no
            // callback.
            e.printStackTrace();
        }

    }

    private void SendMessageToUnity(String callbackName, String what) {
        try {
            // Looked up by reflection, so this class holds no compile-time reference to
            // UnityPlayer. Every failure below is printed and the message is dropped.
            Class<?> clazz=Class.forName("com.unity3d.player.UnityPlayer");
            Method method=clazz.getMethod("UnitySendMessage", String.class, String.class, String.class);

            // The receiver is null because UnitySendMessage is static. `what` is inserted raw, so
            // callers must pass a valid JSON value such as a number, a boolean or an object, and
            // callbackName is not escaped.
            method.invoke(null,"PT_ThirdNoticer", "ThirdListener", String.format("{\"callbackName\":\"%s\", \"what\":%s}", callbackName, what));
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean requestDefaultPermission(){
        // Results of this default request come back through onRequestPermissionsResult with
        // requestCode 99.
        return requestGetPermission(
                Manifest.permission.READ_PHONE_STATE
                        + ","
                        + Manifest.permission.WRITE_EXTERNAL_STORAGE
                        + ","
                        + Manifest.permission.READ_EXTERNAL_STORAGE, 99);
    }

    private void openSettingActivity(final Activity activity , String message){
        // Only the OK button opens the system app-details screen for this package.
        showMessageOKCancel(activity, message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Log.d("HGameActivity", "getPackageName(): " + activity.getPackageName());
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    }
                });
    }

    private void showMessageOKCancel(Activity activity ,String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
