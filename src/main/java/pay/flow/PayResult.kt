/*
 * Holds the outcome of a payment; only type is required, the rest have defaults.
 */
package pay.flow

data class PayResult(
    val type: String,
    var message: String? = "",
    var code: Int = 0,
    var result: PayResultDetail? = null,
    var status: Int = 0
)
