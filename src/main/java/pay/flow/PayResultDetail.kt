package pay.flow

/**
 * The payment provider's own answer, kept with a [PayResult].
 */
class PayResultDetail(val resultStatus: String, val result: String, val memo: String)
