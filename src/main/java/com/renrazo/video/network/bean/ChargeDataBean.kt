/*
 * Extends RechargeResult with a nested data payload holding an order id and a url.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class ChargeDataBean(
    val data: ChargeData
) : RechargeResult()  {
    data class ChargeData (
        val orderId: String,
        val url: String
    )
}
