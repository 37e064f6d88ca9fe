// Stand-in for the update service SDK: no server is asked; the answer is the code that the
// system property "lebian.update.result" gives (0 when unset), called back at once.
package com.excelliance.lbsdk;

import android.content.Context;
import android.util.Log;

public class LebianSdk {
    public static void queryUpdate(Context context, IQueryUpdateCallback callback, String extra) {
        int result = Integer.getInteger("lebian.update.result", 0);
        Log.i("LebianSdk", "queryUpdate: " + result);
        callback.onUpdateResult(result);
    }
}
