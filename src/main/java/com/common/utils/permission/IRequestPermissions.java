/*
 * Declares the asking half of the permission flow; RequestPermissions implements it, and
 * IRequestPermissionsResult covers the answer.
 */
package com.common.utils.permission;

import android.app.Activity;

public interface IRequestPermissions {
    /**
     * Returns true when every permission is already granted; otherwise asks for the missing ones
     * under requestCode and returns false.
     */
    boolean requestPermissions(Activity activity, String[] permissions, int requestCode);
}
