/*
 * Wraps the user's past feedback; each entry holds the question text and its update time as a
 * string. Equality and hash follow the array's contents.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class FeedbackBean(
    val `data`: Array<FeedbackData>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedbackBean
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class FeedbackData(
        val question: String?,
        val updateTime: String?
    )
}
