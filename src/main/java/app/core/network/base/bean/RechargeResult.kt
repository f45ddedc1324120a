/*
 * Missing fields keep their defaults, code 0 and msg null, so a response without a code never
 * reads as success.
 */
package app.core.network.base.bean

/**
 * Base of every server response: code 200 means success, msg carries the server's message.
 * The response beans add their own data field.
 */
open class RechargeResult {
    var code: Int = 0
    var msg: String? = null
}
