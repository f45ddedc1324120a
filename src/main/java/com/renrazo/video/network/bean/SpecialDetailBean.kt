package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult
import java.io.Serializable

/**
 * One page of videos; totalItems counts every match of the query, not just this page.
 */
data class SpecialDetailBean(
    val `data`: List<SpecialDetailItemBean>,
    @JvmField val totalItems: Int
) : RechargeResult() {

    /**
     * vodPlayUrl is "label$url#label$url", one group per source joined by "$$$", in the order of
     * vodPlayFrom.
     */
    data class SpecialDetailItemBean(
        val typeId: Int,
        val vodActor: String?,
        val vodArea: String?,
        val vodContent: String?,
        val vodDirector: String?,
        val vodDown: String?,
        val vodId: Int,
        val vodName: String?,
        val vodPic: String?,
        val vodPlayFrom: String?,
        var vodPlayUrl: String?,
        val vodRemarks: String?
    ) : Serializable
}
