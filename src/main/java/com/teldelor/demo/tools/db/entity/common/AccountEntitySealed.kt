package com.teldelor.demo.tools.db.entity.common

import com.teldelor.demo.models.SocialLinks
import com.teldelor.libraries.utils.networking.CryptedString

/**
 * An account's own data, from the event's accounts ([AccountEntity]) or an account of a
 * co-located event ([AccountExternalEntity]).
 */
sealed class AccountEntitySealed {
    abstract val id: Long
    abstract val firstName: String?
    abstract val lastName: String?
    abstract val companyname: String?
    abstract val country: String?
    abstract val city: String?
    abstract val position: String?
    abstract val barCode: String?
    abstract val exhibitor: Long?
    abstract val message: String?
    abstract val gdpr: Boolean
    abstract val website: CryptedString.Web?
    abstract val speaker: Boolean
    abstract val moderator: Boolean
    abstract val description: String?
    abstract val socialLinks: SocialLinks?
    abstract val photo: String?

    val isSpeaker: Boolean get() = speaker
    val isModerator: Boolean get() = moderator

    /** First and last name, for example "Anna Berg"; null when both are missing. */
    val title: String? get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    /** City and country, for example "Rotterdam, NL"; null when both are missing. */
    val location: String? get() = listOfNotNull(city, country).joinToString(", ").ifBlank { null }
}
