// Stand-in for the applog analytics SDK's predefined events: each is built as JSON and handed
// to AppLogNewUtils.onEventV3.
package com.ss.android.common.lib;

import org.json.JSONException;
import org.json.JSONObject;

public class EventUtils {
    public static void setRegister(String method, boolean isSuc) {
        send("register", "method", method, "is_success", isSuc);
    }

    public static void setLogin(String method, boolean isSuc) {
        send("login", "method", method, "is_success", isSuc);
    }

    public static void setPurchase(String productID, String productName, String currency, int productCount,
                                   String orderID, String paymentMethod, boolean isSuc, int level) {
        send("purchase", "product_id", productID, "product_name", productName, "currency", currency,
                "product_count", productCount, "order_id", orderID, "payment_method", paymentMethod,
                "is_success", isSuc, "level", level);
    }

    public static void setUpdateLevel(int level) {
        send("update_level", "level", level);
    }

    private static void send(String event, Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogNewUtils.onEventV3(event, params);
    }
}
