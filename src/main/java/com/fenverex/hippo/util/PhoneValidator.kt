/*
 * Checks a phone number, given without its area code, against one fixed pattern per supported area
 * code. Any other area code is rejected.
 */
package com.fenverex.hippo.util

object PhoneValidator {
    private val mainlandPattern = "^1[3-9]\\d{9}$".toRegex()
    private val hkPattern = "^\\d{8}$".toRegex()
    private val macauPattern = "^6\\d{7}$".toRegex()

    /**
     * 校验电话号码（根据区号）
     *
     * @param areaCode 区号（86/852/853）
     * @param phone 电话号码（不含区号）
     * @return 是否有效
     */
    fun isValidPhone(areaCode: String, phone: String): Boolean {
        // For example, "852" accepts any eight digits, "853" needs eight digits starting with 6,
        // and "86" needs eleven digits starting with 13 to 19.
        return when (areaCode) {
            "86" -> mainlandPattern.matches(phone)
            "852" -> hkPattern.matches(phone)
            "853" -> macauPattern.matches(phone)
            else -> false
        }
    }
}
