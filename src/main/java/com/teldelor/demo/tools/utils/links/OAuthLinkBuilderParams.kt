package com.teldelor.demo.tools.utils.links

/** What a link into the event's web front needs to sign the user in. */
interface OAuthLinkBuilderParams {
    val apiUrl: String
    val frontUrl: String?
    val userId: Long?
    val userToken: String?
    val eventId: Long?
    val deviceUID: String
    val language: String
}
