package com.teldelor.libraries.utils.networking

/**
 * A text value whose kind says what it holds (contact fields, the user's token); the kind lets
 * the JSON adapters and the log code treat these values apart from plain strings.
 */
sealed class CryptedString(open val value: String?) {
    data class Phone(override val value: String?) : CryptedString(value)
    data class Fax(override val value: String?) : CryptedString(value)
    data class Email(override val value: String?) : CryptedString(value)
    data class Web(override val value: String?) : CryptedString(value)
    data class Token(override val value: String?) : CryptedString(value) {
        override fun toString(): String = "Token(***)"
    }
}
