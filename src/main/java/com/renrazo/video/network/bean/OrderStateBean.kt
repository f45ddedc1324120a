/*
 * Models a response extending RechargeResult whose data field is a single Boolean.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class OrderStateBean(
    val `data`: Boolean
): RechargeResult() {

}
