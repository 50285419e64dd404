/*
 * Result callback for CallActivity's activity-result launchers. The selector fixes which handler
 * receives the result and what type the result is cast to.
 */
package com.zego.meeting.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CallActivityResultCallback implements ActivityResultCallback {
    public final int selector;
    public final CallActivity activity;

    public CallActivityResultCallback(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector 0 and the default expect a single Boolean grant, and selector 1 expects a Map
        // of results. A launcher paired with the wrong selector fails with ClassCastException.
        switch (selector) {
            case 0:
                CallActivity.onCameraPermissionResult(activity, (Boolean) result);
                return;
            case 1:
                CallActivity.onPermissionsResult(activity, (Map) result);
                return;
            default:
                CallActivity.onBluetoothPermissionResult(activity, (Boolean) result);
                return;
        }
    }
}
