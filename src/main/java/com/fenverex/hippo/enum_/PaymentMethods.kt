/*
 * Maps payment method keys to enum entries and to localized display titles.
 */
package com.fenverex.hippo.enum_

import res.Strings
import app.AppContextHolder

enum class PaymentMethods(val method: String) {
    HIPPO("hippo"),
    OCTOPUS("octopus"),
    PAYME("payme"),
    FPS("fps"),
    WALLET("wallet"),
    WECHAT("wechatpay"),
    ALIPAY("alipay"),
    ALIPAYHK("alipayhk"),
    UNKNOWN("unknown"),
    ;

    /**
     * Returns a localized string for every named method; UNKNOWN falls to else and shows its raw
     * key, "unknown".
     */
    fun title(): String {
        return when (this) {
            WECHAT -> AppContextHolder.getString(Strings.wechat)
            ALIPAY -> AppContextHolder.getString(Strings.alipay)
            ALIPAYHK -> AppContextHolder.getString(Strings.alipay_hk)
            WALLET -> AppContextHolder.getString(Strings.wallet)
            HIPPO -> AppContextHolder.getString(Strings.hippo)
            OCTOPUS -> AppContextHolder.getString(Strings.octopus)
            PAYME -> AppContextHolder.getString(Strings.payme)
            FPS -> AppContextHolder.getString(Strings.fps)
            else -> method
        }
    }

    companion object {
        /**
         * Matches the key exactly and case-sensitively, so "WeChatPay" finds nothing; any
         * unmatched key yields UNKNOWN instead of throwing as valueOf would.
         */
        fun findByMethod(method: String): PaymentMethods {
            return PaymentMethods.entries.find { it.method == method } ?: PaymentMethods.UNKNOWN
        }
    }
}
