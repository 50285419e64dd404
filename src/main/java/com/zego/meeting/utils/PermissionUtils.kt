/*
 * Lists and checks the runtime permissions the app needs.
 */
package com.zego.meeting.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {
    const val REQUEST_CODE_PERMISSIONS = 100

    /**
     * Built once when the object loads, based on the device's SDK: on API 33 or later it holds all
     * three permissions, and below 31 it holds only RECORD_AUDIO.
     */
    val STARTUP_PERMISSIONS: Array<String> = buildList {
        add(Manifest.permission.RECORD_AUDIO)
        if (Build.VERSION.SDK_INT >= 31) add(Manifest.permission.BLUETOOTH_CONNECT)
        if (Build.VERSION.SDK_INT >= 33) add(Manifest.permission.POST_NOTIFICATIONS)
    }.toTypedArray()

    fun hasCallPermissions(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Below API 31 BLUETOOTH_CONNECT is not a runtime permission, so the check passes without
     * asking.
     */
    fun hasBluetoothPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns false at the first permission not granted; the list always holds RECORD_AUDIO, so it
     * is never empty.
     */
    fun hasPermissions(context: Context): Boolean {
        for (perm in STARTUP_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

}
