package com.zego.meeting.ui.chat

/**
 * 消息气泡的配色样式：深色或浅色。
 */
enum class BubbleStyle { DARK, LIGHT }
