/*
 * Maps a wallet-order creation response to its inner walletAddValueOrder, so the payment steps
 * that follow get a plain CreateOrderResponse.
 */
package com.fenverex.hippo.viewmodel.mine

import com.fenverex.hippo.http.response.CreateOrderResponse
import com.fenverex.hippo.http.response.CreateWalletOrderResponse
import io.reactivex.rxjava3.functions.Function

object WalletOrderExtractor : Function<CreateWalletOrderResponse, CreateOrderResponse> {
    override fun apply(t: CreateWalletOrderResponse): CreateOrderResponse {
        return t.walletAddValueOrder
    }
}
