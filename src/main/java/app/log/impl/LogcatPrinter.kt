/*
 * Writes each message through LogWriter at the level of the call, optionally framed by dividers
 * with the thread name and a nested list of calling frames. Options set by extra and tag are kept
 * per thread and consumed by the next log call on that thread, so they only affect the call that
 * immediately follows. Every public level method funnels into log. log decides on framing, builds
 * a tag from LogSettings.tagPrefix plus either the one-off tag or the caller's class and method,
 * and then writes the output.
 */
package app.log.impl

import android.util.Log
import app.log.Printer
import java.util.Locale

/**
 * Default implementation of [Printer]. Messages are handed to [LogWriter].
 * Use [LogSettings] to configure.
 *
 * When a call is forced through [extra] or logging is enabled for its level,
 * the message is framed by dividers and preceded by the thread name and the
 * calling methods.
 */
open class LogcatPrinter : Printer {

    /**
     * ThreadLocals start as null on every thread except the one that ran init; the take methods
     * treat null as unset or false.
     */
    private val forceLog = ThreadLocal<Boolean>()
    private val tag = ThreadLocal<String>()
    private val methodCount = ThreadLocal<Int>()

    init {
        forceLog.set(false)
        tag.set(UNSET_TAG)
        methodCount.set(UNSET_METHOD_COUNT)
    }

    /**
     * A null or empty format gives "" and its args are ignored.
     */
    private fun formatMessage(format: String?, vararg args: Any?): String {
        var message = ""
        if ((format ?: "").isNotEmpty()) {
            // The format specifiers in the pattern are filled from args
            message = String.format(Locale.getDefault(), format ?: "", *args)
        }
        return message
    }

    /**
     * Returns the first frame whose class is LogcatPrinter, which is log itself because the trace
     * is taken there; if none matches, it falls back to 2.
     */
    private fun findCallerIndex(trace: Array<StackTraceElement>): Int {
        for (i in trace.indices) {
            if (trace[i].className == LogcatPrinter::class.java.name) {
                return i
            }
        }
        return 2
    }
    /**
     * Read-and-reset: the count from extra applies to one log call only; null and -1 both mean
     * unset.
     */
    private fun takeMethodCount(): Int {
        val count = methodCount.get()
        if (count != null && count != UNSET_METHOD_COUNT) {
            methodCount.set(UNSET_METHOD_COUNT)
            return count
        }
        return UNSET_METHOD_COUNT
    }

    /**
     * Only an explicit true counts, and it is cleared so the force covers a single call.
     */
    private fun takeForceLog(): Boolean {
        val force = forceLog.get()
        if (force == true) {
            forceLog.set(false)
            return true
        }
        return false
    }

    /**
     * A tag from tag() is returned once, then reset; tag(null) or the literal "default_tag" behave
     * as no tag.
     */
    private fun takeTag(): String {
        val tag = tag.get() ?: UNSET_TAG
        if (UNSET_TAG != tag) {
            this.tag.set(UNSET_TAG)
            return tag
        }
        return UNSET_TAG
    }

    /**
     * Drops the package, so "a.b.Foo" gives "Foo"; a name without a dot comes back whole because
     * lastIndexOf returns -1.
     */
    private fun simpleClassName(className: String): String {
        return className.substring(className.lastIndexOf(".") + 1)
    }

    /**
     * Priorities other than these five levels write nothing.
     */
    private fun logToLevel(tag: String?, level: Int, msg: Any?, throwable: Throwable?) {
        when (level) {
            Log.VERBOSE -> LogWriter.logger.verbose(tag, msg, throwable)
            Log.DEBUG -> LogWriter.logger.debug(tag, msg, throwable)
            Log.INFO -> LogWriter.logger.info(tag, msg, throwable)
            Log.WARN -> LogWriter.logger.warn(tag, msg, throwable)
            Log.ERROR -> LogWriter.logger.error(tag, msg, throwable)
        }
    }

    private fun logDivider(tag: String?, priority: Int) {
        logToLevel(tag, priority, DIVIDER, null)
    }

    /**
     * The fifth parameter is the index of the caller frame, not a length; frames from that index
     * upward are printed, and the throwable is passed with every line written here.
     */
    private fun logStackTrace(
        threadName: String,
        trace: Array<StackTraceElement>,
        fullClassNameLength: Int,
        tag: String?,
        priority: Int,
        throwable: Throwable?,
    ) {
        logToLevel(tag, priority, "Thread : $threadName", throwable)
        var indent = ""
        var stackSize = takeMethodCount()
        if (stackSize == UNSET_METHOD_COUNT) {
            stackSize = LogSettings.defaultMethodCount()
        }
        // Turns the count into the highest zero-based index: a count of 3 at caller index 4 prints
        // trace[6], trace[5], trace[4]; a count of 0 prints no frames.
        stackSize--
        // Frames are written from the outermost one down to the caller
        var index = stackSize
        while (index > -1) {
            val element = trace[index + fullClassNameLength]
            val logMessage = StringBuilder()
                .append(indent)
                .append(simpleClassName(element.className))
                .append(".")
                .append(element.methodName)
                .append(" ")
                .append(" (")
                .append(element.fileName)
                .append(":")
                .append(element.lineNumber)
                .append(")")
            // Each frame nearer the caller is indented two more spaces than the one before.
            indent += "  "
            logToLevel(tag, priority, logMessage, throwable)
            index--
        }
    }

    override fun d(`object`: Any?) {
        log(Log.DEBUG, `object`, null)
    }

    override fun e(`object`: Any?) {
        log(Log.ERROR, `object`, null)
    }

    /**
     * Stores both options for the current thread only; returning this lets extra(true, 3).d(msg)
     * apply them to that next call.
     */
    override fun extra(forceLog: Boolean, methodCount: Int): Printer {
        this.forceLog.set(forceLog)
        this.methodCount.set(methodCount)
        return this
    }

    override fun i(`object`: Any?) {
        log(Log.INFO, `object`, null)
    }

    /**
     * When nothing is forced and logging is disabled or below minLevel, only the bare message is
     * written; it still goes through LogWriter, so these settings only remove the framing.
     */
    open fun log(priority: Int, `object`: Any?, throwable: Throwable?) {
        val thread = Thread.currentThread()
        val threadName = thread.name
        val trace = thread.stackTrace
        val enabled = LogSettings.isEnabled && priority >= LogSettings.minLevel
        // takeForceLog runs before the ||, so a pending force flag is cleared even when enabled is
        // already true.
        val shouldForceLog = takeForceLog() || enabled
        // Adding 2 skips log and the public level method that called it, landing on whoever called
        // the printer; through LogFacade, that frame is LogFacade's own method.
        val callerIndex = findCallerIndex(trace)
        // With callerIndex 4, the caller frame is trace[6].
        val minStackOffset = callerIndex + 2

        // Build tag
        val tagPrefix = LogSettings.tagPrefix() + "#"
        val callerClassMethod = simpleClassName(trace[minStackOffset].className) + "." + trace[minStackOffset].methodName + "() "
        val tagSuffix = takeTag()
        // With prefix "App" and caller MainActivity.onCreate, the tag is
        // "App#MainActivity.onCreate() " with a trailing space; after tag("Net") it is "App#Net".
        val displayTag = if (UNSET_TAG == tagSuffix) tagPrefix + callerClassMethod else tagPrefix + tagSuffix

        // The output order is divider, then thread and frames, then the message, then the closing
        // divider, all with the same tag and priority.
        if (shouldForceLog) {
            logDivider(displayTag, priority)
        }
        if (shouldForceLog) {
            logStackTrace(threadName, trace, minStackOffset, displayTag, priority, throwable)
        }
        logToLevel(displayTag, priority, `object`, throwable)
        if (shouldForceLog) {
            logDivider(displayTag, priority)
        }
    }

    /**
     * Like extra, the tag applies only to the next log call on this thread.
     */
    override fun tag(tag: String?): Printer {
        this.tag.set(tag)
        return this
    }

    override fun v(`object`: Any?) {
        log(Log.VERBOSE, `object`, null)
    }

    override fun w(`object`: Any?) {
        log(Log.WARN, `object`, null)
    }

    override fun d(format: String?, vararg args: Any?) {
        log(Log.DEBUG, formatMessage(format, *args), null)
    }

    override fun e(format: String?, vararg args: Any?) {
        log(Log.ERROR, formatMessage(format, *args), null)
    }

    override fun i(format: String?, vararg args: Any?) {
        log(Log.INFO, formatMessage(format, *args), null)
    }

    override fun v(format: String?, vararg args: Any?) {
        log(Log.VERBOSE, formatMessage(format, *args), null)
    }

    override fun w(format: String?, vararg args: Any?) {
        log(Log.WARN, formatMessage(format, *args), null)
    }

    override fun e(throwable: Throwable?, `object`: Any?) {
        log(Log.ERROR, `object`, throwable)
    }

    override fun e(throwable: Throwable?, format: String?, vararg args: Any?) {
        log(Log.ERROR, formatMessage(format, *args), throwable)
    }

    companion object {
        /**
         * This value is compared as a sentinel, so it can never appear as a real tag suffix.
         */
        private const val UNSET_TAG = "default_tag"
        private const val UNSET_METHOD_COUNT = -1
        private const val DIVIDER = "********************************************************************************"
    }

}
