/*
 * Vararg string checks in which only null or empty values count as blank; whitespace-only strings
 * pass.
 */
package io.galvafen.utils

object TextUtils2 {
    /**
     * 判断是否有空字符串或者null
     */
    @JvmStatic
    fun isAnyBlank(vararg str: String?): Boolean {
        str.forEach { if (it.isNullOrEmpty()) return true }
        // With no arguments this is false, and isNoneBlank() is true.
        return false
    }

    /**
     * 判断是否全部都不是空字符串且不为null
     */
    @JvmStatic
    fun isNoneBlank(vararg str: String?): Boolean {
        str.forEach { if (isAnyBlank(it)) return false }
        return true
    }
}
