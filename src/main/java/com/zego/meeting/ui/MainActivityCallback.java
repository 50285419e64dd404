/*
 * Adapter that gives MainActivity two callbacks from one object. Window insets go to its insets
 * handler, and the handler's returned insets are handed back. An activity result is cast to a Map
 * and given to its permission handler.
 */
package com.zego.meeting.ui;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Map;

public final class MainActivityCallback implements ActivityResultCallback, OnApplyWindowInsetsListener {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MainActivity.onApplyWindowInsets(this.activity, view, insets);
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity.onPermissionResult(this.activity, (Map) result);
    }
}
