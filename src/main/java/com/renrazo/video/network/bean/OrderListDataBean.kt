/*
 * Models a response extending RechargeResult whose data is an OrderData array, with equality,
 * hashing and text based on array contents.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class OrderListDataBean(
    val `data`: Array<OrderListDataBean.OrderData>
): RechargeResult() {

    /**
     * A generated data class equals compares arrays by reference, so contentEquals is used to
     * compare the elements instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderListDataBean

        return data.contentEquals(other.data)
    }

    /**
     * Hashes the array contents to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        return "OrderListDataBean(data=${data.contentToString()})"
    }

    data class OrderData(
        val createBy: String,
        val discountPrice: Double,
        val id: Int,
        val isDelete: String,
        val name: String,
        val originalPrice: Double,
        val picPath: String,
        val timeLength: Int,
        val type: String,
        val updateBy: String,
        val updateTime: String
    )
}
