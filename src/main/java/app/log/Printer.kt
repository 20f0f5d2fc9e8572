/*
 * Every level except e has two forms, one taking an object and one taking a format with arguments.
 * e also has overloads that take a throwable. extra and tag return a Printer, so a call can be
 * chained like tag(...).d(...).
 */
package app.log

/**
 * A log sink with one method per level.
 */
interface Printer {
    fun d(`object`: Any?)
    fun e(`object`: Any?)
    fun i(`object`: Any?)
    fun v(`object`: Any?)
    fun w(`object`: Any?)
    fun d(format: String?, vararg args: Any?)
    fun e(format: String?, vararg args: Any?)
    fun i(format: String?, vararg args: Any?)
    fun v(format: String?, vararg args: Any?)
    fun w(format: String?, vararg args: Any?)
    fun e(throwable: Throwable?, `object`: Any?)
    fun e(throwable: Throwable?, format: String?, vararg args: Any?)
    fun extra(forceLog: Boolean, methodCount: Int): Printer
    fun tag(tag: String?): Printer
}
