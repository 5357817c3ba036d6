package com.teldelor.demo.models.config

import android.net.Uri
import android.util.Base64
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import java.net.URI

/**
 * The app's own settings (res/values/settings.xml): the app id, the API URL and the other
 * build-time choices. The API URL can be overridden with the system property
 * [API_URL_PROPERTY] (the tests point it at the stand-in server); so can the analytics' IP-information,
 * log-upload and socket URLs ([IP_API_URL_PROPERTY], [LOG_API_URL_PROPERTY], [SOCKET_URL_PROPERTY]).
 */
class CommonSettings(
    val appId: Int,
    apiUrl: String,
    val titleUppercase: Boolean?,
    val startAuthorization: String?,
    val serverCredentials: ServerCredentials?,
    val splashType: Int,
    ipApiUrl: String,
    logApiUrl: String,
    private val socketUrl: String,
    /** Whether the profiles leave out the custom fields the server marks as system fields. */
    val hideSystemCustomFields: Boolean = false,
    /** Parts of the screens this app leaves out. */
    val hide: Hide? = null,
) {
    /** Parts left out: an exhibitor's team list, its location, the sessions' language. */
    class Hide(val exhibitorList: ExhibitorList? = null, val exhibitorProfile: ExhibitorProfile? = null, val sessions: Sessions? = null) {
        class ExhibitorList(val members: Boolean?)
        class ExhibitorProfile(val location: Boolean?)
        class Sessions(val language: Boolean?)
    }

    /** Always ends with "/", as Retrofit needs. */
    val apiUrl: String = if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/"
    val apiUri: Uri = Uri.parse(this.apiUrl)

    /** The IP-information service of the analytics; a relative value lies under the API URL. */
    val ipApiUrl: String = URI(this.apiUrl).resolve(ipApiUrl).toString()

    /** Where the analytics upload their socket log; a relative value lies under the API URL. */
    val logApiUrl: String = URI(this.apiUrl).resolve(logApiUrl).toString()

    /** The analytics socket; its system property is read at each socket start. */
    val socketUri: Uri
        get() = Uri.parse(System.getProperty(SOCKET_URL_PROPERTY) ?: socketUrl)

    /** User and password of the server's basic authentication. */
    class ServerCredentials(val user: String, val password: String) {
        val base64Credentials: String
            get() = Base64.encodeToString("$user:$password".toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        const val API_URL_PROPERTY = "com.teldelor.demo.apiUrl"
        const val IP_API_URL_PROPERTY = "com.teldelor.demo.ipApiUrl"
        const val LOG_API_URL_PROPERTY = "com.teldelor.demo.logApiUrl"
        const val SOCKET_URL_PROPERTY = "com.teldelor.demo.socketUrl"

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
                ipApiUrl = System.getProperty(IP_API_URL_PROPERTY) ?: res.getString(R.string.settings_ip_api_url),
                logApiUrl = System.getProperty(LOG_API_URL_PROPERTY) ?: res.getString(R.string.settings_log_api_url),
                socketUrl = res.getString(R.string.settings_socket_url),
                hideSystemCustomFields = res.getBoolean(R.bool.settings_hide_system_custom_fields),
                hide = Hide(
                    Hide.ExhibitorList(res.getBoolean(R.bool.settings_hide_exhibitor_list_members)),
                    Hide.ExhibitorProfile(res.getBoolean(R.bool.settings_hide_exhibitor_profile_location)),
                    Hide.Sessions(res.getBoolean(R.bool.settings_hide_sessions_language)),
                ),
            )
        }
    }
}
