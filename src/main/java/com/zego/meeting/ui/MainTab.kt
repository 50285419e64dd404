/*
 * Maps the two main tabs to their menu item IDs; fromItemId returns null for unknown IDs, and back
 * from CHAT goes to MEETING.
 */
package com.zego.meeting.ui

import androidx.annotation.IdRes
import com.zego.meeting.R

/** 主界面 Tab：会议 / 聊天 */
enum class MainTab(@IdRes val itemId: Int) {
    MEETING(R.id.tab_meeting),
    CHAT(R.id.tab_chat);
    companion object {
        fun fromItemId(@IdRes itemId: Int): MainTab? = values().find { it.itemId == itemId }
        /** 返回键应跳转到的目标 Tab；无目标时返回 null */
        fun backTarget(current: MainTab): MainTab? = when (current) {
            MEETING -> null
            CHAT -> MEETING
        }
    }
}
