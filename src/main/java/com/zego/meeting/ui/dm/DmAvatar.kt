/*
 * Picks a stable avatar color and a two-letter label for an id string by hashing the id into a
 * fixed palette of color resources.
 */
package com.zego.meeting.ui.dm

import android.content.Context
import androidx.core.content.ContextCompat

import com.zego.meeting.R

object DmAvatar {

    private val COLORS = intArrayOf(
        R.color.dm_avatar_1,
        R.color.dm_avatar_2,
        R.color.dm_avatar_3,
        R.color.dm_avatar_4,
        R.color.dm_avatar_5,
        R.color.dm_avatar_6,
        R.color.dm_avatar_7,
        R.color.dm_avatar_8,
    )

    /**
     * floorMod keeps the palette index non-negative when hashCode is negative.
     */
    fun color(context: Context, id: String): Int = ContextCompat.getColor(
        context,
        COLORS[Math.floorMod(id.hashCode(), COLORS.size)],
    )

    fun letters(id: String): String = id.take(2)
}
