package com.renrazo.video.network.bean

/**
 * Binds the inviter's code to the user.
 */
data class InvitationCodeBody (
    val appUserId: Int,
    val inviteCode: Int
)
