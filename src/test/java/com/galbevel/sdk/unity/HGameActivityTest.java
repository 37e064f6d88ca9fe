/*
 * Drives HGameActivity under Robolectric through its permission flow, its settings dialog and its
 * update query, and also starts the two WeChat entry activities. Results are read from what
 * UnityPlayer.UnitySendMessage logs under the tag Unity and from what Robolectric records of
 * permission requests and started activities. Permission prompts are answered by
 * answerPermissionRequest, which feeds the system's result intent back so that the activity's own
 * result handling runs. UnityHostExample reuses the static launch and answer helpers.
 */
package com.galbevel.sdk.unity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.example.gcloudu3ddemo.wxapi.WXEntryActivity;
import com.example.gcloudu3ddemo.wxapi.WXPayEntryActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HGameActivityTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private HGameActivity activity;

    @After
    public void tearDown() {
        // Only a test that launched has an activity whose noRemind flag needs turning back off.
        if (activity != null) {
            activity.setNoRemind(false);
        }
        // System properties outlive a test, and LebianSdk.queryUpdate would keep reading the old
        // code instead of its default of 0.
        System.clearProperty("lebian.update.result");
    }

    /** Starts the game activity from the manifest's launcher intent, as the launcher would. */
    static ActivityController<HGameActivity> launchFromLauncher() {
        // The package manager resolves the launcher activity that the manifest declares for this
        // package. setup() then takes that activity through create, start and resume.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.gcloudu3ddemo");
        return Robolectric.buildActivity(HGameActivity.class, launcher).setup();
    }

    private HGameActivity launch() {
        // The activity is kept in the field so that tearDown can reset noRemind on it.
        activity = launchFromLauncher().get();
        return activity;
    }

    private static String lastUnityMessage() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        // This fails with an index error when nothing has been sent to Unity yet.
        return logs.get(logs.size() - 1).msg;
    }

    private static String unityMessage(String callbackName, String what) {
        // UnityPlayer.UnitySendMessage logs "gameObject.methodName: message", so this rebuilds
        // that text. what goes in unquoted, so it may be a number, a boolean or a JSON object; for
        // example, unityMessage("lebian_queryupdate_callback", "3") ends in "what":3}.
        return "PT_ThirdNoticer.ThirdListener: {\"callbackName\":\"" + callbackName + "\", \"what\":" + what + "}";
    }

    private static void grant(String... permissions) {
        // Granting on the application makes later checkSelfPermission calls on the activity agree
        // with a granted answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Answers the activity's pending permission request as the user would, through the system's path. */
    static void answerPermissionRequest(Activity activity, int result) {
        // Robolectric records Activity.requestPermissions as an intent started for a result, which
        // carries the requested names. receiveResult later matches this same intent back to its
        // request code.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every requested permission gets the same answer; for example, three names with DENIED
        // give {-1, -1, -1}.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Granting before the result is delivered keeps the permission state in line with the
        // answer for later checks such as hasGetPermission.
        if (result == GRANTED) {
            grant(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Clearing the queue means the next request and the settings-intent checks see only starts
        // that come after this answer.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void launchAsksForStartupPermissionsAndTellsUnity() {
        launch();

        // UnityPlayerActivity.onCreate creates a UnityPlayer for the activity, and that
        // constructor sets this field.
        assertSame(activity, UnityPlayer.currentActivity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        // Robolectric grants nothing at first, so all three startup permissions are missing and
        // are asked for, in this order, under code 99.
        assertArrayEquals(new String[] {PHONE, WRITE, READ}, request.requestedPermissions);
        // Before any answer, Unity already has false under android_request_permission_result,
        // since the startup permissions are not held yet.
        assertEquals(unityMessage("android_request_permission_result", "false"), lastUnityMessage());
        answerPermissionRequest(activity, GRANTED);
        // An all-granted answer reports ret 0; the denied and interrupted cases below report -1.
        assertEquals(unityMessage("android_permission_request_calllback", "{\"requestCode\":99,\"ret\":0}"),
                lastUnityMessage());
    }

    @Test
    public void hasGetPermissionAnswersWhetherGranted() {
        launch();
        answerPermissionRequest(activity, GRANTED);
        // PHONE was in the granted startup set; CAMERA never was.
        assertTrue(activity.hasGetPermission(PHONE));
        assertFalse(activity.hasGetPermission(Manifest.permission.CAMERA));
    }

    @Test
    public void requestGetPermissionAsksOnlyForMissingOnes() {
        launch();
        // Denying the startup set leaves all three permissions missing; then PHONE alone is
        // granted.
        answerPermissionRequest(activity, DENIED);
        grant(PHONE);

        // Permissions arrive as one comma-separated string. With PHONE already held, only READ is
        // requested, under the caller's code 7, and false means a request is pending.
        assertFalse(activity.requestGetPermission(PHONE + "," + READ, 7));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[] {READ}, request.requestedPermissions);
        answerPermissionRequest(activity, GRANTED);

        // Both are held now, so the call returns true without a request. An empty or a null list
        // gives false, and the null check below confirms that none of these three calls started a
        // request.
        assertTrue(activity.requestGetPermission(PHONE + "," + READ, 8));
        assertFalse(activity.requestGetPermission("", 9));
        assertFalse(activity.requestGetPermission(null, 9));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void permissionResultReachesUnity() {
        launch();
        // Asked while the startup request is open, Android interrupts it with an empty result.
        activity.requestGetPermission(Manifest.permission.CAMERA, 4);
        // The interrupted request reports ret -1 under its own code, 4.
        assertEquals(unityMessage("android_permission_request_calllback", "{\"requestCode\":4,\"ret\":-1}"),
                lastUnityMessage());

        // The startup request 99 is still the pending one, and its denial also reports -1.
        answerPermissionRequest(activity, DENIED);
        assertEquals(unityMessage("android_permission_request_calllback", "{\"requestCode\":99,\"ret\":-1}"),
                lastUnityMessage());
    }

    @Test
    public void quickDenialWithNoRemindOffersSettings() {
        launch();
        activity.setNoRemind(true);
        // With noRemind on, a denial that arrives at once brings up the settings dialog.
        answerPermissionRequest(activity, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要权限，请去设置界面设置", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Running the main looper carries out the dismissal that the button click posts, before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.requestGetPermission(PHONE, 3);
        answerPermissionRequest(activity, DENIED);
        // The positive button opens the system's app-details page for this package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.example.gcloudu3ddemo"), settings.getData());
    }

    @Test
    public void noSettingsDialogWithoutNoRemindOrAfterOneSecond() throws InterruptedException {
        launch();
        answerPermissionRequest(activity, DENIED);
        // Without noRemind, even a quick denial shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.setNoRemind(true);
        activity.requestGetPermission(PHONE, 3);
        // 1100 ms of real time pass before the denial arrives, beyond the one-second window that
        // the test name sets.
        Thread.sleep(1100);
        answerPermissionRequest(activity, DENIED);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateQueryResultReachesUnity() {
        // LebianSdk.queryUpdate reads this property and calls back at once with 3, so the message
        // is already logged when the assertion runs.
        System.setProperty("lebian.update.result", "3");
        launch().LebianQueryUpdate();
        assertEquals(unityMessage("lebian_queryupdate_callback", "3"), lastUnityMessage());
    }

    @Test
    public void weChatLoginEntryStartsAndFinishes() {
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("_wxapi_command_type", 1);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // Only finishing is checked; the login answer that the entry receives is not examined.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatPayEntryFinishesUnpaid() {
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5);
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        // RESULT_CANCELED is the answer that WXPayEntryBaseActivity gives to every payment.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).getResultCode());
    }
}
