package app.log

/**
 * Holds the [Printer] used by the logging facade.
 */
object PrinterHolder {
    private lateinit var printer: Printer

    /**
     * Throws UninitializedPropertyAccessException until setPrinter or storePrinter has run once.
     */
    fun getPrinter(): Printer = printer

    fun setPrinter(printer: Printer) {
        storePrinter(printer)
    }

    fun storePrinter(printer: Printer) {
        this.printer = printer
    }
}
