package com.zego.meeting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun resourceTableKeepsTheIdsOfRJava() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("toast_room_share", res.getResourceEntryName(R.string.toast_room_share))
        assertEquals("call_red", res.getResourceEntryName(R.color.call_red))
        assertEquals("activity_call", res.getResourceEntryName(R.layout.activity_call))
        assertEquals("Theme.ZegoMeeting.Call", res.getResourceEntryName(R.style.Theme_ZegoMeeting_Call))
        assertEquals("会议号 123456 已复制", res.getString(R.string.toast_room_copied, "123456"))
    }
}
