/*
 * Holds a response with a list of video tabs, each tab giving an id, logo, name and its video
 * items; equals and hashCode are overridden on both levels because the generated ones would
 * compare arrays by reference.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class VideoTabBean(val data: Array<VideoTabItemData>) : RechargeResult() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so an instance of a subclass is never equal to this one.
        if (VideoTabBean::class.java != other?.javaClass) return false

        other as VideoTabBean

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class VideoTabItemData(
        val typeId: Int, val typeLogo: String,
        val typeName: String, val vods: Array<SpecialDetailBean.SpecialDetailItemBean>
    ) {

        // Equality uses only typeId and the contents of vods
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (VideoTabItemData::class.java != other?.javaClass) return false

            other as VideoTabItemData

            if (typeId != other.typeId) return false
            if (!vods.contentEquals(other.vods)) return false

            return true
        }

        override fun hashCode(): Int {
            // typeLogo and typeName are left out, matching equals; for example, typeId 2 with
            // empty vods gives 2 * 31 + 1 = 63.
            return typeId * 31 + vods.contentHashCode()
        }
    }
}
