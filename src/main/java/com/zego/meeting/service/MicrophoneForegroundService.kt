/*
 * Keeps the process in the foreground during a call with an ongoing, low-importance notification,
 * and declares microphone use on API 30 and later. Callers pair start and stop. start goes through
 * startForegroundService, which obliges onStartCommand to call startForeground promptly. stop
 * leads to onDestroy, which removes the notification. The service is only started, never bound.
 */
package com.zego.meeting.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.zego.meeting.R

/** 通话期间的前台服务：应用退到后台（含画中画、通话内私信）时保持麦克风可用。 */
class MicrophoneForegroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose ID already exists does not add a duplicate, so this may run on
        // every start command.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_call_name), NotificationManager.IMPORTANCE_LOW)
                .apply { description = getString(R.string.notification_channel_call_desc) }
        )
        // 点击回到进行中的通话：启动器入口在通话中会直接结束自己，露出通话页
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT
        // refreshes an existing PendingIntent with request code 0 instead of creating a new one.
        val content = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call_mic_on)
            .setContentTitle(getString(R.string.notification_call_title))
            .setContentText(getString(R.string.notification_call_text))
            .setContentIntent(content)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the system kills the process, the service is not restarted on its own; the next start
        // call brings it back.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CHANNEL_ID = "call"
        private const val NOTIFICATION_ID = 1001

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, MicrophoneForegroundService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, MicrophoneForegroundService::class.java))
        }
    }
}
