/*
 * Holds a String appUserId, unlike the Int one in ChargeCardNoBody, plus an Int id.
 */
package com.renrazo.video.network.bean

data class DeleteCollectionVideoBody (
    val appUserId: String,
    val id: Int
)
