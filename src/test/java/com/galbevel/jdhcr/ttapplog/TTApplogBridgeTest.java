/*
 * Checks, under Robolectric, how the bridge between game calls and the applog analytics SDK
 * behaves, by reading the lines that TeaAgent and AppLogNewUtils log under the tag AppLog. One
 * test shows which calls wait for init, and what each event's JSON and its user and app suffix
 * look like. The other counts the session starts and ends that come from the activity's lifecycle
 * and from the bridge's own onResume and onPause.
 */
package com.galbevel.jdhcr.ttapplog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galbevel.sdk.unity.HGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTApplogBridgeTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void eventsWaitForInitButLoginAndUserIdDoNot() {
        Robolectric.buildActivity(HGameActivity.class).setup();
        TTApplogBridge.setRegister("phone", true);
        TTApplogBridge.setPurchase("p1", "Gems", "CNY", 2, "o1", "wechat", true, 3);
        TTApplogBridge.setUpdateLevel(4);
        TTApplogBridge.onEventV3("open_shop", "from", "menu");
        TTApplogBridge.setUserUniqueID("u42");
        TTApplogBridge.setLogin("phone", true);
        // The filter skips the session-start line that setup() logs under the same tag. The one
        // event is the login, so register, purchase, level and custom events sent before init have
        // not reached the SDK.
        assertEquals(1, logs("AppLog").stream().filter(m -> m.startsWith("event")).count());
        // No app part follows user=u42, because TeaAgent has no config before init, so describe()
        // adds only the user.
        assertTrue(logs("AppLog").contains("event login {\"method\":\"phone\",\"is_success\":true} user=u42"));

        TTApplogBridge.init("hero", "store", 1234);
        assertTrue(logs("TTApplogBridge").contains("init: success"));
        TTApplogBridge.setRegister("phone", true);
        TTApplogBridge.setPurchase("p1", "Gems", "CNY", 2, "o1", "wechat", true, 3);
        TTApplogBridge.setUpdateLevel(4);
        TTApplogBridge.onEventV3("open_shop", "from", "menu");
        // describe() after init("hero", "store", 1234) yields this suffix. The JSON keys follow
        // the put order in EventUtils.send, which Android's JSONObject keeps.
        String app = " user=u42 app=hero channel=store aid=1234";
        assertTrue(logs("AppLog").containsAll(List.of(
                "event register {\"method\":\"phone\",\"is_success\":true}" + app,
                "event purchase {\"product_id\":\"p1\",\"product_name\":\"Gems\",\"currency\":\"CNY\","
                        + "\"product_count\":2,\"order_id\":\"o1\",\"payment_method\":\"wechat\","
                        + "\"is_success\":true,\"level\":3}" + app,
                "event update_level {\"level\":4}" + app,
                "event open_shop {\"from\":\"menu\"}" + app)));
    }

    @Test
    public void sessionsReachTheSdk() {
        ActivityController<HGameActivity> game = Robolectric.buildActivity(HGameActivity.class).setup();
        game.pause();
        TTApplogBridge.onResume();
        TTApplogBridge.onPause();
        List<String> sessions = logs("AppLog");
        // setup() resumes the activity and pause() pauses it, which gives the first start and end;
        // the direct bridge calls give the second pair. Neither pair needs init, and nothing else
        // is logged under AppLog.
        assertEquals(4, sessions.size());
        for (int i = 0; i < 4; i++) {
            assertTrue(sessions.get(i).startsWith(i % 2 == 0 ? "session start: " : "session end: "));
        }
    }
}
