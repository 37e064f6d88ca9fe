/*
 * Declares the answering half of the permission flow; RequestPermissionsResult implements it by
 * judging Android's grant array.
 */
package com.common.utils.permission;

import android.app.Activity;

public interface IRequestPermissionsResult {
    /**
     * Returns true when every result is granted; an empty result (interrupted request) is not.
     */
    boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults);
}
