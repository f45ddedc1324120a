/*
 * Wraps the user's play history: each entry names a video, the episode reached and its progress,
 * with the server's row id and creation time. The array is compared and hashed by content.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class PlayHistoryBean(
    val `data`: Array<PlayHistoryData>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PlayHistoryBean
        // Equal only when both arrays hold equal entries in the same order.
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    /**
     * progress is a percentage from 0 to 100; videoId is a decimal vod id.
     */
    data class PlayHistoryData(
        val createTime: String?,
        val episode: String?,
        val id: Int,
        val progress: Int,
        val videoId: String
    )
}
