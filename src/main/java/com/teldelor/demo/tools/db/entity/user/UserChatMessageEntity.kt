package com.teldelor.demo.tools.db.entity.user

/**
 * A chat message of the user's conversations; its notification is keyed by [uuid].
 */
data class UserChatMessageEntity(
    val uuid: String,
    val message: String?,
    val id: Long?,
)
