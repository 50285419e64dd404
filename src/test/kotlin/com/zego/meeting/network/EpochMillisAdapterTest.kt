/*
 * Parses created_at with Gson into PendingFriendRequestData and checks the resulting epoch
 * milliseconds. A seconds value such as 1700000000 becomes 1700000000000, while a milliseconds
 * value such as 1700000000123 is kept, whether it arrives as a number or as a string padded with
 * spaces. ISO-8601 text counts only when it has an offset. Null, unparseable text and object
 * values give null without stopping the rest of the object from parsing.
 */
package com.zego.meeting.network

import com.google.gson.Gson
import com.zego.meeting.network.model.PendingFriendRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EpochMillisAdapterTest {
    private fun createdAt(json: String): Long? =
        Gson().fromJson("""{"from_id":"AB1234","created_at":$json}""", PendingFriendRequestData::class.java).createdAt

    @Test
    fun numbersAndNumericStringsScaleSecondsToMillis() {
        assertEquals(1_700_000_000_000L, createdAt("1700000000"))
        assertEquals(1_700_000_000_123L, createdAt("1700000000123"))
        assertEquals(1_700_000_000_000L, createdAt("\" 1700000000 \""))
        assertEquals(1_700_000_000_123L, createdAt("\"1700000000123\""))
    }

    @Test
    fun isoTextNeedsAnOffset() {
        assertEquals(1_700_000_000_000L, createdAt("\"2023-11-14T22:13:20Z\""))
        // 06:13:20 at +08:00 is the same instant as 22:13:20Z the day before, so both give the
        // same value.
        assertEquals(1_700_000_000_000L, createdAt("\"2023-11-15T06:13:20+08:00\""))
        assertNull(createdAt("\"2023-11-14T22:13:20\""))
    }

    @Test
    fun nullGarbageAndOtherTokensGiveNullAndKeepReading() {
        assertNull(createdAt("null"))
        assertNull(createdAt("\"yesterday\""))
        val data = Gson().fromJson("""{"created_at":{"a":1},"message":"hi"}""", PendingFriendRequestData::class.java)
        assertNull(data.createdAt)
        assertEquals("hi", data.message)
    }
}
