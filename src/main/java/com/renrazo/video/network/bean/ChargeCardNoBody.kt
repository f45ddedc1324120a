/*
 * Pairs an Int app user id with a non-null card number string.
 */
package com.renrazo.video.network.bean

data class ChargeCardNoBody (
    val appUserId: Int,
    val cardNo: String
)
