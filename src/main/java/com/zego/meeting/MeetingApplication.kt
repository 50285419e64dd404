/*
 * Runs once at process start: gives ApiClient a token source and a handler for rejected sessions,
 * then starts DmService with this application as its context.
 */
package com.zego.meeting

import android.app.Application
import android.content.Intent
import com.zego.meeting.network.ApiClient
import com.zego.meeting.ui.HostLoginActivity
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MeetingApplication : Application() {
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        ApiClient.init(
            { SessionManager.token },
            {
                // Session rejected: log out and restart at the host login screen
                SessionManager.logout()
                val intent = Intent(this, HostLoginActivity::class.java)
                // Starting an activity from the Application context needs NEW_TASK; CLEAR_TASK
                // drops the existing back stack so only the login screen remains.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        )
        DmService.init(this)
    }
}
