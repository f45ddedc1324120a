/*
 * Wraps the user's collected videos as bare video ids; equality and hash compare the array element
 * by element.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class VideoCollectionBean(
    val `data`: Array<VideoCollectionItemBean>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoCollectionBean
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class VideoCollectionItemBean(
        val videoId: String
    )
}
