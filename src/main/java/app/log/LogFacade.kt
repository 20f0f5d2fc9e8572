/*
 * Routes every Printer call unchanged to one delegate, spreading the vararg arrays back out for
 * the format overloads. The delegate is read from PrinterHolder once, when this object is first
 * initialised, so a printer must be stored there before first use. A later setPrinter does not
 * reach this facade.
 */
package app.log

/**
 * Facade that forwards every call to the printer held by [PrinterHolder].
 */
object LogFacade : Printer {
    private val delegate = PrinterHolder.getPrinter()

    override fun d(`object`: Any?) {
        delegate.d(`object`)
    }

    override fun e(`object`: Any?) {
        delegate.e(`object`)
    }

    /**
     * extra and tag return the delegate's own Printer, so chained calls made on that result go
     * straight to the delegate.
     */
    override fun extra(forceLog: Boolean, methodCount: Int): Printer {
        return delegate.extra(forceLog, methodCount)
    }

    override fun i(`object`: Any?) {
        delegate.i(`object`)
    }

    override fun tag(tag: String?): Printer {
        return delegate.tag(tag)
    }

    override fun v(`object`: Any?) {
        delegate.v(`object`)
    }

    override fun w(`object`: Any?) {
        delegate.w(`object`)
    }

    override fun d(format: String?, vararg args: Any?) {
        delegate.d(format, *args)
    }

    override fun e(format: String?, vararg args: Any?) {
        delegate.e(format, *args)
    }

    override fun i(format: String?, vararg args: Any?) {
        delegate.i(format, *args)
    }

    override fun v(format: String?, vararg args: Any?) {
        delegate.v(format, *args)
    }

    override fun w(format: String?, vararg args: Any?) {
        delegate.w(format, *args)
    }

    override fun e(throwable: Throwable?, message: Any?) {
        delegate.e(throwable, message)
    }

    override fun e(throwable: Throwable?, format: String?, vararg args: Any?) {
        delegate.e(throwable, format, *args)
    }
}
