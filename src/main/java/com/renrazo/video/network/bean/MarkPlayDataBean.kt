/*
 * Models a response extending RechargeResult whose data field carries exactly one MarkPlayData
 * record.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class MarkPlayDataBean(
    val `data`: MarkPlayData
): RechargeResult(){

    /**
     * Holds ids, episode, progress, played time, flags and create/update audit fields; equals and
     * hashCode compare all of them by value.
     */
    data class MarkPlayData(
        val appUserId: Int,
        val createBy: String,
        val createTime: String,
        val episode: String,
        val id: Int,
        val isDelete: String,
        val newId: Int,
        val operType: Int,
        val playedTime: String,
        val progress: Int,
        val status: Boolean,
        val updateBy: Int,
        val isFlag: String,
        val updateTime: String,
        val videoId: String
    )
}
