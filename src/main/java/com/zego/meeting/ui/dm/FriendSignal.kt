/*
 * Parses and builds the small JSON control messages for direct-message friend events and chat
 * clearing. build writes a command and sender as JSON, while from, isFriendSignal and
 * isClearSignal each re-parse the raw text through parse and accept only the three known commands.
 */
package com.zego.meeting.ui.dm

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

object FriendSignal {
    const val CMD_REQUEST = "friend_request"
    const val CMD_UPDATE = "friend_update"
    const val CMD_CLEAR = "msg_clear"

    data class Payload(
        @field:SerializedName("dm_cmd") val cmd: String?,
        val from: String?
    )

    private val gson = Gson()
    private val COMMANDS = setOf(CMD_REQUEST, CMD_UPDATE, CMD_CLEAR)

    /**
     * Returns null for null or blank text, malformed JSON or a payload without "dm_cmd", so
     * callers never see a partial payload.
     */
    private fun parse(json: String?): Payload? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, Payload::class.java)?.takeIf { it.cmd != null }
        } catch (e: Exception) {
            null
        }
    }

    fun build(cmd: String, from: String): String = gson.toJson(Payload(cmd, from))

    fun from(json: String?): String? {
        val payload = parse(json) ?: return null
        // An unknown command such as "ping" yields null even when a sender is present, and only
        // accepted senders pass through DmId::normalize.
        return payload.from?.takeIf { payload.cmd in COMMANDS }?.let(DmId::normalize)
    }

    fun isFriendSignal(json: String?): Boolean = parse(json)?.cmd in COMMANDS

    fun isClearSignal(json: String?): Boolean = parse(json)?.cmd == CMD_CLEAR
}
