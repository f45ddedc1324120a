/*
 * Holds one charge record as a plain data class, with prices as Double, status and type codes as
 * Int, and nullable strings otherwise.
 */
package com.renrazo.video.network.bean

data class ChargeBody (
    val appUserId: Int,
    val createBy: String?,
    val createTime: String?,
    val discountPrice: Double,
    val id: String?,
    val isDelete: String?,
    val name: String?,
    val originalPrice: Double,
    val payNo: String?,
    val payStatus: Int,
    val payTime: String?,
    val payType: Int,
    val proTimeLength: Int,
    val proType: String?,
    val productId: Int,
    val updateBy: String?
)
