package com.teldelor.demo.tools.db.pojo

/**
 * The kind of a chat card (user_chat_card.type), stored by name.
 */
enum class ChatCardType {
    Chat,
    Group
}
