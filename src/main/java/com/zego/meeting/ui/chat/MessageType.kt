/*
 * Marks whether a chat message carries text or an image.
 */
package com.zego.meeting.ui.chat

enum class MessageType {
    TEXT,
    IMAGE
}
