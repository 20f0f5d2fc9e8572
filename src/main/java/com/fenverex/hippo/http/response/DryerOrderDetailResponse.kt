package com.fenverex.hippo.http.response

import constants.OrderType as OrderType2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The init block runs on every decode, so each wrapped order already carries the dryer type and
 * wallet.
 */
@Serializable
data class DryerOrderDetailResponse(
	@SerialName("DryerOrder") val dryerOrder: OrderDetailResponse,
	@SerialName("Wallet") val wallet: WalletResponse? = null
) {
	init {
		// Mark the wrapped order as a dryer order and attach the wallet to it
		dryerOrder.type = OrderType2.DRYER
		dryerOrder.wallet = wallet
	}
}
