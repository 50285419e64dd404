/*
 * Boots the app in Robolectric with native graphics. It checks that the application object is
 * MeetingApplication and that MainActivity opens with the meeting tab selected. It then draws the
 * whole window into a PNG file under target/screens/. A backend is started here only when port
 * 18080 is free, so the test also runs beside one that is already up.
 */
package com.zego.meeting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zego.meeting.testing.Backend
import com.zego.meeting.ui.MainActivity
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: MeetingApplication and the launcher activity, against the backend stand-in (the one the
 * README starts, or one started here when none runs), with the first screen written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreenTest {
    @Test
    fun launcherShowsTheHomeScreen() {
        // Binding and closing port 18080 succeeds only when nothing listens there. In that case a
        // backend is started here; otherwise server stays null and the finally block stops
        // nothing.
        val server = if (runCatching { ServerSocket(18080).close() }.isSuccess) Backend.start() else null
        try {
            assertTrue(org.robolectric.RuntimeEnvironment.getApplication() is MeetingApplication)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Runs the work queued on the main looper, so whatever setup posted has run before the
            // selected tab is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.tab_meeting, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.tab_bar).selectedItemId)
            val root = activity.window.decorView
            // The bitmap takes the decor view's size, which comes from the w360dp-h640dp-xhdpi
            // qualifiers, that is 720x1280 pixels at density 2.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            File("target/screens/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server?.stop()
        }
    }
}
