/*
 * Gson adapter that turns a timestamp given as a number, a numeric string or an ISO-8601 string
 * into epoch milliseconds, scaling small values up from seconds. Writing emits the stored Long
 * unchanged, or JSON null.
 */
package com.zego.meeting.network.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

class EpochMillisAdapter : TypeAdapter<Long?>() {

    override fun write(out: JsonWriter, value: Long?) {
        when (value) {
            null -> out.nullValue()
            else -> out.value(value)
        }
    }

    /**
     * Null tokens and other token kinds, such as objects or booleans, are consumed and yield null,
     * so the reader stays positioned at the next field.
     */
    override fun read(reader: JsonReader): Long? {
        return when (reader.peek()) {
            JsonToken.NUMBER -> normalize(reader.nextLong())
            JsonToken.STRING -> parseString(reader.nextString())
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    private fun parseString(raw: String): Long? {
        val trimmed = raw.trim()
        trimmed.toLongOrNull()?.let { return normalize(it) }

        // Parsers are tried in list order, and the first one that does not throw wins; null is
        // returned when every format fails.
        for (parser in STRING_PARSERS) {
            try {
                return parser(trimmed)
            } catch (e: DateTimeParseException) {
                // not this format, try the next parser
            }
        }
        return null
    }

    companion object {
        /**
         * Example: 1_700_000_000 is below this value, so normalize returns 1_700_000_000_000,
         * while 1_700_000_000_000 passes through unchanged.
         */
        private const val MILLIS_THRESHOLD = 100_000_000_000L

        private val STRING_PARSERS: List<(String) -> Long> = listOf(
            { s -> Instant.parse(s).toEpochMilli() },
            { s -> OffsetDateTime.parse(s).toInstant().toEpochMilli() },
        )

        // Values below the threshold are taken as seconds and scaled to milliseconds
        fun normalize(epoch: Long): Long = if (epoch < MILLIS_THRESHOLD) epoch * 1000 else epoch
    }
}
