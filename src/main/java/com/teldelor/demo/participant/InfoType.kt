/*
 * Lists the kinds of user profile information, each tied to the string resource used as its title.
 * Callers must handle a null titleId.
 */
package com.teldelor.demo.participant

import com.teldelor.demo.R

enum class InfoType(val titleId: Int? = null) {
    Address(R.string.CommonCompanyAddress),
    Position(R.string.settings_user_position),
    Company(R.string.CommonCompany),
    Web(R.string.CommonWebSiteTitle),
    Phone(R.string.settings_user_phone),
    Email(R.string.settings_user_email),
    NewClient(R.string.user_badge_new_client),
    Contacted(R.string.user_badge_contacted),
    Category(R.string.user_profile_category),
    CategoriesOwn(R.string.user_profile_own_attributes_title),
    CategoriesInterest(R.string.user_profile_interested_attributes_title),
    Description(R.string.user_profile_description),
    Rate(R.string.user_profile_rate_title),
    Notes(R.string.user_profile_notes_title),
    Message(R.string.user_profile_message_title),
    /**
     * TextField is the only entry without a title, so its titleId is null.
     */
    TextField,
}
