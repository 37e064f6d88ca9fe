/*
 * Runs one host session end to end for inspection, and asserts nothing. Analytics init comes
 * before the level and custom events, because TTApplogBridgeTest shows those do not reach the SDK
 * before init. After that come a denied CAMERA request with noRemind on and an update query.
 */
package com.galbevel.sdk.unity;

import android.Manifest;
import android.content.pm.PackageManager;

import com.galbevel.jdhcr.ttapplog.TTApplogBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: plays the host's part. Launches the game activity as the launcher would, answers its
 * permission prompt, then makes the calls that the game's Unity scripts make. Every log line goes
 * to stdout with -Drobolectric.logging=stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        ActivityController<HGameActivity> game = HGameActivityTest.launchFromLauncher();
        HGameActivity activity = game.get();
        HGameActivityTest.answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);

        TTApplogBridge.init("demo", "official", 10001);
        TTApplogBridge.setUserUniqueID("player-1");
        TTApplogBridge.setLogin("wechat", true);
        TTApplogBridge.setUpdateLevel(2);
        TTApplogBridge.onEventV3("open_shop", "from", "main_menu");

        // This prints false, because CAMERA is outside the startup set granted above.
        System.out.println("hasGetPermission(CAMERA): " + activity.hasGetPermission(Manifest.permission.CAMERA));
        activity.setNoRemind(true);
        activity.requestGetPermission(Manifest.permission.CAMERA, 12);
        // The denial comes at once with noRemind on, which HGameActivityTest shows brings up the
        // settings dialog; the dialog is left open here.
        HGameActivityTest.answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        // The update query reports 0 unless lebian.update.result is set.
        activity.LebianQueryUpdate();
        // Pausing logs the AppLog session end.
        game.pause();
    }
}
