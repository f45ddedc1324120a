/*
 * Wraps the current user's record: server id, device id, VIP flag and expiry, and bound invite
 * code. It holds one object, not an array, so the generated equality needs no override.
 */
package com.renrazo.video.network.bean

import app.core.network.base.bean.RechargeResult

data class UserBean(
    val `data`: UserData
) : RechargeResult() {

    /**
     * inviteCode is the bound inviter's code, "0" while none is bound; vipExpireTime is
     * "yyyy-MM-dd HH:mm:ss", empty for a user who never was VIP.
     */
    data class UserData(
        val deviceId: String?,
        val id: Int,
        val inviteCode: String?,
        val isVip: Boolean,
        val vipExpireTime: String?
    )
}
