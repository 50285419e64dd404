/*
 * Holds one immutable chat message whose text, local image path and image URL may each be null.
 */
package com.zego.meeting.ui.chat

/**
 * As a data class, equality compares all ten fields, so uploadFailed alone can make two messages
 * differ.
 */
data class ChatMessage(
    val id: String,
    val senderId: String,
    val senderName: String,
    val type: MessageType,
    val text: String?,            // 文本内容
    val imagePath: String?,       // 本地图片路径
    val imageUrl: String?,        // 图片的远程 URL
    val timestamp: Long,
    val isMine: Boolean,
    val uploadFailed: Boolean = false  // 图片上传失败标识
)
