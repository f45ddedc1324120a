/*
 * Response extending RechargeResult whose data holds one PlayCountData: an expiry time string and
 * three integer counts.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class PlayCountBean(
    val `data`: PlayCountData
): RechargeResult(){

    data class PlayCountData(
        val expiredTime: String,
        val peopleCount: Int,
        val recordCount: Int,
        val totolCount: Int
    )
}
