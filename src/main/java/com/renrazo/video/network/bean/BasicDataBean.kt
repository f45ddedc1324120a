/*
 * Wraps the basic-data settings list: each entry's type names a setting and value holds it.
 * Equality and hash follow the array's contents.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class BasicDataBean(
    val `data`: Array<BasicData>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BasicDataBean
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        // contentHashCode agrees with contentEquals, so equal beans always hash alike.
        return data.contentHashCode()
    }

    /**
     * One setting keyed by type; version is set only on the "Android" entry.
     */
    data class BasicData(
        val comment: String?,
        val type: String?,
        val value: String?,
        val version: String?
    )
}
