/*
 * Checks ids of two uppercase letters followed by four digits; normalize and display strip
 * whitespace and uppercase before matching.
 */
package com.zego.meeting.ui.dm

import kotlin.text.Regex

object DmId {

    private val PATTERN = Regex("[A-Z]{2}\\d{4}")

    fun isValid(id: String?): Boolean = id != null && PATTERN.matches(id)

    fun normalize(input: String): String? {
        val cleaned = input.filterNot { it.isWhitespace() }
        val upper = cleaned.uppercase()
        // Returns null when the cleaned text still fails, e.g. " ab 1234" gives "AB1234".
        return upper.takeIf { isValid(it) }
    }

    fun display(id: String?): String {
        if (id == null) return ""
        val cleaned = id.filterNot { it.isWhitespace() }.uppercase()
        // Unlike normalize, an unmatched id comes back unchanged.
        return cleaned.takeIf { PATTERN.matches(it) } ?: id
    }

    /**
     * 输入过程中的轻量规范化：去空格、转大写、限制为最多 6 位字符
     * （不强制字母/数字形态）。
     */
    fun formatInput(input: String): String = input
        .filterNot { it.isWhitespace() }
        .uppercase()
        .take(6)
}
