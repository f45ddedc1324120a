/*
 * Wraps the live channel list that LiveFragment shows. Each LiveItemBean is Serializable so the
 * tapped channel can travel as an Intent extra. The array is compared and hashed by content.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult
import java.io.Serializable

data class LiveBean(
    val `data`: Array<LiveItemBean>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LiveBean
        // Equal only when both arrays hold equal channels in the same order.
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    /**
     * source is a stream URL, or a web page when type is "web".
     */
    data class LiveItemBean(
        val pic: String?,
        val source: String?,
        val title: String?,
        val type: String?
    ) : Serializable
}
