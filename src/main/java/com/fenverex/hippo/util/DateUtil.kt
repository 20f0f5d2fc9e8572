/*
 * Parses UTC ISO 8601 timestamps and turns them into display strings, countdown text or a
 * future-time check. Every public method goes through parseUtcTime, and when that returns null
 * each one falls back: the formatters return the input unchanged, the countdown returns an empty
 * string and isFutureTime returns false. The three formatters set no time zone, so they print in
 * the device's default zone.
 */
package com.fenverex.hippo.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 时间格式化，UTC ISO 8601 → 可读字符串
 */
object DateUtil {

    private val minuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")
    private val secondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun utcToMinuteString(utcTime: String): String {
        val date = parseUtcTime(utcTime) ?: return utcTime
        return minuteFormat.format(date)
    }

    fun utcToSecondString(utcTime: String): String {
        val date = parseUtcTime(utcTime) ?: return utcTime
        return secondFormat.format(date)
    }

    /**
     * 将UTC时间转换为倒计时文本（如 "2d 3h", "5h 12m", "45m 3s"）
     */
    fun utcToCountdownText(utcTime: String): String {
        val date = parseUtcTime(utcTime) ?: return ""
        // Positive when the time lies ahead; each total below is truncated by integer division.
        val diffMs = date.time - System.currentTimeMillis()
        var remainingSeconds = diffMs / 1000
        val totalMinutes = remainingSeconds / 60
        val totalHours = totalMinutes / 60
        val days = totalHours / 24

        // Shows the two largest units that are nonzero. For example, 93,784 s ahead gives 1,563
        // total minutes, 26 hours and 1 day, so the text is "1d 2h".
        return when {
            days > 0 -> "${days}d ${totalHours % 24}h"
            totalHours > 0 -> "${totalHours}h ${totalMinutes % 60}m"
            totalMinutes > 0 -> "${totalMinutes}m ${remainingSeconds % 60}s"
            else -> "${remainingSeconds}s"
        }
    }

    fun isFutureTime(utcTime: String): Boolean {
        val date = parseUtcTime(utcTime) ?: return false
        return date.time > System.currentTimeMillis()
    }

    fun parseUtcTime(dateString: String): Date? {
        // 去除毫秒精度
        val cleaned = dateString.replace("""\.\d{1,6}""".toRegex(), "")
        // Any ".123"-style fraction was removed above, because neither pattern has a field for
        // fractional seconds.
        val formats = listOf(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        // The offset pattern must come first, because the plain pattern would parse the prefix and
        // ignore the offset. Strings without an offset are read as UTC.
        for (pattern in formats) {
            // A new formatter is built for each attempt, and each one is set to UTC. A failed
            // parse throws ParseException, and the loop moves on to the next pattern.
            try {
                val sdf = SimpleDateFormat(pattern)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                return sdf.parse(cleaned)
            } catch (_: ParseException) { }
        }
        // Reached only when neither pattern can parse the cleaned string.
        return null
    }
}
