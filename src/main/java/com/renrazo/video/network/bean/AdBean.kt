/*
 * Wraps an ads response whose data is the array of ad entries. The overridden equals and hashCode
 * compare that array by content, so two responses with the same entries in the same order are
 * equal.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class AdBean(
    val `data`: Array<AdData>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of any other class never equals an AdBean.
        if (javaClass != other?.javaClass) return false
        other as AdBean
        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    /**
     * fileUrl is the image, linkUrl where a tap leads (a page or an APK), comment the notice text.
     */
    data class AdData(
        val comment: String?,
        val fileUrl: String?,
        val linkUrl: String?
    )
}
