package com.teldelor.demo.tools.repository

import T1.a_2
import okhttp3.OkHttpClient

/**
 * Keeps the parameters of the list filters' requests: the account, its token, the event's web
 * address and the language.
 */
class FilterRepository(
    accountId: Long?,
    token: String?,
    webUrl: String?,
    language: String,
    private val prefs: a_2,
    private val userAgent: String,
    private val client: OkHttpClient?,
) {
    var accountId: Long? = accountId
        private set
    var token: String? = token
        private set
    var webUrl: String? = webUrl
        private set
    var language: String = language
        private set

    fun updateParameters(accountId: Long?, token: String?, webUrl: String?, language: String) {
        this.accountId = accountId
        this.token = token
        this.webUrl = webUrl
        this.language = language
    }
}
