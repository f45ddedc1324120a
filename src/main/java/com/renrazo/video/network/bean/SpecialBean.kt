/*
 * Models a topic-list response: a wrapper extending RechargeResult holds an array of topic
 * entries, and each entry is a Serializable data class of topic fields. The wrapper overrides
 * equality and hashing so the array is compared element by element.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult
import java.io.Serializable

/**
 * 专题
 */
data class SpecialBean(
    val data: Array<SpecialItemBean>
) : RechargeResult() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a subclass instance fails here, because only the exact same runtime class can
        // be equal.
        if (javaClass != other?.javaClass) return false

        other as SpecialBean

        // The element check uses each SpecialItemBean's generated equals, so the same items in a
        // different order make the wrappers unequal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // Inherited RechargeResult state is ignored here, as in equals, which keeps the two
        // consistent.
        return data.contentHashCode()
    }

    /**
     * Its generated equals covers every constructor property, so two items match only if all topic
     * fields match.
     */
    data class SpecialItemBean(
        val topicBlurb: String,
        val topicColor: String,
        val topicContent: String,
        val topicDes: String,
        val topicDown: Int,
        val topicEn: String,
        val topicExtend: String,
        val topicHits: Int,
        val topicHitsDay: Int,
        val topicHitsMonth: Int,
        val topicHitsWeek: Int,
        val topicId: Int,
        val topicKey: String,
        val topicLetter: String,
        val topicLevel: Boolean,
        val topicName: String,
        val topicPic: String,
        val topicPicSlide: String,
        val topicPicThumb: String,
        val topicRelArt: String,
        val topicRelVod: String,
        val topicRemarks: String,
        val topicScore: Int,
        val topicScoreAll: Int,
        val topicScoreNum: Int,
        val topicSort: Int,
        val topicStatus: Boolean,
        val topicSub: String,
        val topicTag: String,
        val topicTime: Int,
        val topicTimeAdd: Int,
        val topicTimeHits: Int,
        val topicTimeMake: Int,
        val topicTitle: String,
        val topicTpl: String,
        val topicType: String,
        val topicUp: Int
    ) : Serializable
}
