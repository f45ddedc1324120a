package com.renrazo.video.network.bean

/**
 * One play record; id is null until the server hands back newId. playedTime is in seconds,
 * progress a percentage.
 */
data class MarkPlayBody (
    val appUserId: String,
    var episode: String?,
    var id: String?,
    val operType: Int,
    var playedTime: String?,
    var progress: Int,
    var status: Boolean,
    val videoId: String
)
