/*
 * Asks an activity only for the permissions it lacks, checking each one with CheckPermission
 * first; the single shared instance holds no state.
 */
package com.common.utils.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissions implements IRequestPermissions {
    private static final RequestPermissions s_Instance = new RequestPermissions();

    public static RequestPermissions getInstance() {
        return s_Instance;
    }

    @Override
    public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // 只申请尚未获取的权限
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!CheckPermission.checkPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        // When nothing is missing, which includes an empty input array, the method returns true
        // without asking.
        if (missing.isEmpty()) {
            return true;
        }
        // The answer comes later through the activity's onRequestPermissionsResult, carrying this
        // code.
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }
}
