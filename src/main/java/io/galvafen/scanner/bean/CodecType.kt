/*
 * Maps integer codes to scanner codec types, and parse() turns a code back into its type.
 */
package io.galvafen.scanner.bean

enum class CodecType(var value: Int) {
    QR(1),
    BAR(2),
    ALL(3),
    CUSTOM(4);

    companion object {

        @JvmStatic
        fun parse(value: Int): CodecType {
            // QR is also the result when no type carries the given value, e.g. parse(7) returns
            // QR.
            var taskType = QR
            var isFound = false
            for (type in CodecType.values()) {
                if (type.value == value) {
                    if (isFound) {
                        // A value matched by more than one type falls back to QR
                        return QR
                    }
                    taskType = type
                    isFound = true
                }
            }
            return taskType
        }
    }
}
