package com.teldelor.demo.tools.utils.links

import android.net.Uri

/**
 * A link into the event's web front that signs the user in on the way (through the event API's
 * OAuth entry) and then shows a page of the front.
 */
sealed class OAuthLinkBuilder(private val params: OAuthLinkBuilderParams, private val page: String) {
    /** The page where the user edits their own profile. */
    class EditProfile(params: OAuthLinkBuilderParams) : OAuthLinkBuilder(params, "profile/edit")

    fun createLink(): String = Uri.parse(params.apiUrl).buildUpon()
        .appendEncodedPath("oauth/link")
        .appendQueryParameter("id", params.userId?.toString().orEmpty())
        .appendQueryParameter("token", params.userToken.orEmpty())
        .appendQueryParameter("event_id", params.eventId?.toString().orEmpty())
        .appendQueryParameter("device_uid", params.deviceUID)
        .appendQueryParameter("lang", params.language)
        .appendQueryParameter("redirect_uri", (params.frontUrl.orEmpty().trimEnd('/') + "/" + page))
        .build().toString()
}
