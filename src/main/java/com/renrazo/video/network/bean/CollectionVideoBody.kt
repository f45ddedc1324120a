/*
 * Pairs an app user id with a video id, both as non-null strings.
 */
package com.renrazo.video.network.bean

data class CollectionVideoBody (
    val appUserId: String,
    val videoId: String
)
