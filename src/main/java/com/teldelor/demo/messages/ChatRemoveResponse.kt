/*
 * Answer to removing a chat: a status flag and message.
 */
package com.teldelor.demo.messages

import androidx.annotation.Keep

@Keep
data class ChatRemoveResponse(val status: Boolean? = null, val message: String? = null)
