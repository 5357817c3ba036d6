package com.teldelor.libraries.utils.networking

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Sets the given headers on every request. */
class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}

/** Adds `Authorization: Basic <credentials>` when credentials are set. */
class AuthInterceptor(private val credentials: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (credentials.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Basic $credentials").build())
    }
}

/**
 * Adds parameters to a request: to the query, or to a form body when the request has one and
 * does not carry them already.
 */
internal fun Request.withParams(params: Map<String, String>): Request {
    val body = body
    if (body is FormBody) {
        val names = (0 until body.size).map { body.name(it) }.toSet()
        val form = FormBody.Builder()
        for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
        params.filterKeys { it !in names }.forEach { (k, v) -> form.add(k, v) }
        return newBuilder().method(method, form.build()).build()
    }
    val url = url.newBuilder()
    params.forEach { (k, v) -> if (this.url.queryParameter(k) == null) url.addQueryParameter(k, v) }
    return newBuilder().url(url.build()).build()
}

/** Identifies the event (`event_id`) on every request while an event is set. */
class EventIdentifyInterceptor(@Volatile private var eventId: Long?) : Interceptor {
    fun updateEvent(eventId: Long?) {
        this.eventId = eventId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val id = eventId ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().withParams(mapOf("event_id" to id.toString())))
    }
}

/** Identifies the user (`id`, `token`) on every request while a user is set. */
class UserIdentifyInterceptor(accountId: Long?, token: String?) : Interceptor {
    @Volatile private var user: Pair<Long, String>? = accountId?.let { it to (token ?: "") }

    fun updateUser(token: String?, accountId: Long?) {
        user = accountId?.let { it to (token ?: "") }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val (id, token) = user ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().withParams(mapOf("id" to id.toString(), "token" to token)))
    }
}
