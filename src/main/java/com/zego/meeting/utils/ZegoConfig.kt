/*
 * Holds the app ID and app sign as compile-time constants.
 */
package com.zego.meeting.utils

object ZegoConfig {
    const val APP_ID: Long = 0L

    const val APP_SIGN: String = ""
}
