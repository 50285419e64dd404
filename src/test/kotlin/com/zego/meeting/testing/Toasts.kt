package com.zego.meeting.testing

import org.robolectric.shadows.ShadowToast

/** The text of the latest toast the app showed, or null when none has shown. */
fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
