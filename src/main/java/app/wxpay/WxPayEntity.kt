/*
 * Holds a WeChat Pay order payload read with kotlinx.serialization, where SerialName maps each
 * wire key such as appid or prepayid to its property and sets the class's serial name. toPayReq
 * copies all seven fields into a WeChat OpenSDK PayReq. equals, hashCode and toString all cover
 * the same seven fields.
 */
package app.wxpay

import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 微信支付payload
 */
@Serializable
@SerialName("com.example.pay.wxpay.entity.WXPayEntity")
class WxPayEntity(
    @SerialName("appid")
    private val appId: String? = null,
    @SerialName("noncestr")
    private val nonceStr: String? = null,
    @SerialName("package")
    private val packageValue: String? = null,
    @SerialName("prepayid")
    private val prepayId: String? = null,
    @SerialName("partnerid")
    private val partnerId: String? = null,
    @SerialName("timestamp")
    private val timeStamp: String? = null,
    @SerialName("sign")
    private val sign: String? = null,
) {
    /**获取payReq*/
    fun toPayReq(): PayReq {
        // Each field is copied as is, so a null in the payload stays null in the request.
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        return req
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Any other type, including a subclass-free lookalike with the same fields, is unequal.
        if (o !is WxPayEntity) return false

        // Fields are compared in declaration order; two nulls count as equal.
        if (appId != o.appId) return false
        if (nonceStr != o.nonceStr) return false
        if (packageValue != o.packageValue) return false
        if (prepayId != o.prepayId) return false
        if (partnerId != o.partnerId) return false
        if (timeStamp != o.timeStamp) return false
        if (sign != o.sign) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an entity with every field null hashes to 0; products
        // that exceed Int range wrap around.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (nonceStr?.hashCode() ?: 0)
        result = 31 * result + (packageValue?.hashCode() ?: 0)
        result = 31 * result + (prepayId?.hashCode() ?: 0)
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (timeStamp?.hashCode() ?: 0)
        result = 31 * result + (sign?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels follow the serial names, except that package is printed as packageX.
        return "WXPayEntity(appid=$appId, noncestr=$nonceStr, packageX=$packageValue, prepayid=$prepayId, partnerid=$partnerId, timestamp=$timeStamp, sign=$sign)"
    }
}
