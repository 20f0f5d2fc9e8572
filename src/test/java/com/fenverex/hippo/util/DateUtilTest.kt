/*
 * Checks that DateUtil.parseUtcTime reads a server time without an offset as UTC, and one with an
 * offset by that offset. The default zone is Hong Kong during the test and is restored afterwards.
 */
package com.fenverex.hippo.util

import java.time.Instant
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {
    @Test
    fun serverTimesWithAndWithoutAnOffsetAreReadAsUtcOnADeviceOutsideUtc() {
        val zone = TimeZone.getDefault()
        // In Hong Kong, reading the time as local would put it 8 hours off.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Hong_Kong"))
        try {
            val expected = Instant.parse("2026-12-17T10:00:00Z").toEpochMilli()
            // The expected instant has no milliseconds, so the test expects the .123 to be
            // dropped.
            assertEquals(expected, DateUtil.parseUtcTime("2026-12-17T10:00:00.123")!!.time)
            // 18:00 at +08:00 is 10:00 UTC, the same instant as above.
            assertEquals(expected, DateUtil.parseUtcTime("2026-12-17T18:00:00+08:00")!!.time)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
