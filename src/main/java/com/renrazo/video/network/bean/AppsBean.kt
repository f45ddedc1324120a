/*
 * Wraps a list of app entries, each with a title, a comment, a picture path and a download path;
 * equality and hash follow the array's contents.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class AppsBean(
    val `data`: Array<AppsData>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppsBean
        // Equal only when both arrays hold equal entries in the same order.
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class AppsData(
        val comment: String?,
        val downloadPath: String?,
        val picturePath: String?,
        val title: String?
    )
}
