package com.teldelor.libraries.utils.networking

/**
 * A personal value (e-mail, phone, fax, web address, token) as the server sends it and the
 * database keeps it; each kind is its own type so the JSON adapters can tell them apart.
 */
sealed class CryptedString(val value: String) {
    class Email(value: String) : CryptedString(value)
    class Phone(value: String) : CryptedString(value)
    class Fax(value: String) : CryptedString(value)
    class Web(value: String) : CryptedString(value)
    class Token(value: String) : CryptedString(value)

    override fun equals(other: Any?): Boolean =
        other is CryptedString && other::class == this::class && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
