package com.renrazo.video.network.bean

/**
 * One feedback message from a user.
 */
data class ProblemsBody (
    val appUserId: Int,
    val question: String
)
