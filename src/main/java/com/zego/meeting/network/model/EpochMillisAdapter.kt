package com.zego.meeting.network.model

import c2.b_2
import c2.c_2
import com.google.gson.TypeAdapter
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import m.i_2

class EpochMillisAdapter : TypeAdapter<Long?>() {

    override fun write(out: c_2, value: Long?) {
        when (value) {
            null -> out.i()
            else -> out.m(value)
        }
    }

    override fun read(reader: b_2): Long? {
        val token = reader.x()
        // x() yields the peeked token as an int; i_2.a turns it into the token ordinal, 0 means none
        return when (if (token == 0) -1 else i_2.a(token)) {
            // number token
            6 -> normalize(reader.q())
            // string token
            5 -> parseString(reader.v())
            // null token
            8 -> {
                reader.t()
                null
            }
            else -> {
                reader.D()
                null
            }
        }
    }

    private fun parseString(raw: String): Long? {
        val trimmed = raw.trim()
        // Numeric strings get the same seconds-to-milliseconds scaling as number tokens.
        trimmed.toLongOrNull()?.let { return normalize(it) }

        // The first parser that succeeds wins; any exception other than DateTimeParseException
        // propagates.
        for (parser in STRING_PARSERS) {
            try {
                return parser(trimmed)
            } catch (e: DateTimeParseException) {
                // not this format, try the next parser
            }
        }
        // Text that no parser accepts becomes null instead of an error.
        return null
    }

    companion object {
        /**
         * Below 100_000_000_000 a value is read as seconds: 1_700_000_000 becomes
         * 1_700_000_000_000, while 1_700_000_000_000 stays unchanged.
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
