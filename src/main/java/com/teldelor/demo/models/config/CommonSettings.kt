package com.teldelor.demo.models.config

import android.net.Uri
import android.util.Base64
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication

/**
 * The app's own settings (res/values/settings.xml): the app id, the API URL and the other
 * build-time choices. The API URL can be overridden with the system property
 * [API_URL_PROPERTY] (the tests point it at the stand-in server).
 */
class CommonSettings(
    val appId: Int,
    apiUrl: String,
    val titleUppercase: Boolean?,
    val startAuthorization: String?,
    val serverCredentials: ServerCredentials?,
    val splashType: Int,
    /** Whether the profiles leave out the custom fields the server marks as system fields. */
    val hideSystemCustomFields: Boolean = false,
) {
    /** Always ends with "/", as Retrofit needs. */
    val apiUrl: String = if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/"
    val apiUri: Uri = Uri.parse(this.apiUrl)

    /** User and password of the server's basic authentication. */
    class ServerCredentials(val user: String, val password: String) {
        val base64Credentials: String
            get() = Base64.encodeToString("$user:$password".toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        const val API_URL_PROPERTY = "com.teldelor.demo.apiUrl"

        /** Tags of the events this app shows (empty: all events). */
        val eventTags: List<String>
            get() = EPApplication.epApp.resources.getStringArray(R.array.settings_event_tags).toList()

        fun prepareConfig(): CommonSettings {
            val res = EPApplication.epApp.resources
            val user = res.getString(R.string.settings_server_user)
            return CommonSettings(
                appId = res.getInteger(R.integer.settings_app_id),
                apiUrl = System.getProperty(API_URL_PROPERTY) ?: res.getString(R.string.settings_api_url),
                titleUppercase = res.getString(R.string.settings_title_uppercase).toBooleanStrictOrNull(),
                startAuthorization = res.getString(R.string.settings_start_authorization).takeIf { it.isNotEmpty() },
                serverCredentials = user.takeIf { it.isNotEmpty() }
                    ?.let { ServerCredentials(it, res.getString(R.string.settings_server_password)) },
                splashType = res.getInteger(R.integer.settings_splash_type),
                hideSystemCustomFields = res.getBoolean(R.bool.settings_hide_system_custom_fields),
            )
        }
    }
}
