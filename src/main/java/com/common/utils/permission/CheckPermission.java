/*
 * Answers whether the given context already holds one runtime permission, by comparing
 * checkSelfPermission with PERMISSION_GRANTED.
 */
package com.common.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckPermission {
    // 检查是否已获取某权限
    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
