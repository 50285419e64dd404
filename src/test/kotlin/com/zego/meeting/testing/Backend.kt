package com.zego.meeting.testing

import meetingbackend.BackendServer

/** The backend stand-in on the port that BuildConfig's lines name, started in-process for one test. */
object Backend {
    fun start(): BackendServer = BackendServer(18080).apply { start(0, true) }
}
