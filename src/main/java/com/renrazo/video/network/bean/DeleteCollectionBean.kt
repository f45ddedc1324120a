/*
 * A RechargeResult subclass whose data field holds a single Boolean.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class DeleteCollectionBean(
    val data: Boolean
): RechargeResult()
