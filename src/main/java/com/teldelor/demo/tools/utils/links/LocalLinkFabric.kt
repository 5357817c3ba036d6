/*
 * Routes app links to in-app screens. handleLink removes an unknown leading path segment, then
 * picks a handler subclass from the first remaining segment and calls its action with a callback
 * whose first flag says whether the link was handled. openNotificationLink first resolves a
 * relative notification link against the front address and passes it to handleLink. When no
 * handler takes the link, it opens it in a Custom Tab through openCustomWebTabs. Each subclass
 * keeps the data it was built with, and the companion holds the shared routing, URL-building and
 * logging helpers.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.isValidUrl
import android.util.Log
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

sealed class LocalLinkFabric {

    /**
     * Each handler does its work here and reports through callback. handleLink and
     * openNotificationLink read the first flag as whether the link was handled, and a null
     * activity is passed on to the handler as is.
     */
    abstract fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit)

    companion object {
        private const val TAG = "LocalLinkFabric"

        internal fun d(tag: String, message: () -> String) {
            Log.d(tag, message())
        }

        internal fun String.d(tag: String) {
            Log.d(tag, this)
        }

        /** The filters of a link's [QueryArgument]: a JSON list of [QueryFilter]s; null when there are none. */
        internal fun queryFilters(uri: Uri): ArrayList<QueryFilter>? = uri.getQueryParameter(QueryArgument)?.let { query ->
            runCatching { Json.decodeFromString(ListSerializer(QueryFilterSerializerSupplier()), query) }.getOrNull()
                ?.filterIsInstance<QueryFilter>()?.let { ArrayList(it) }
        }

        const val QueryArgument = "query"
        // These are the route names that cleanPath keeps in first position, and any other first
        // segment is dropped. Matching lowercases the segment, so entries must be lowercase.
        private val firstPathSegments = listOf("search", "speakers", "delegates", "participants", "mapviewer", "floorplan", "events", "exhibitor", "brands",
            "profile", "moderator", "speaker", "app-page", "marketplace", "exhibitors", "products", "brands", "team-schedule", "team-meetings",
            "schedule", "meetings", "sessions", "activation")

        /**
         * Открывает ссылку в Custom Tabs.
         */
        internal fun openCustomWebTabs(context: Context, link: String, frontUrl: String) {
            d(TAG) { "openCustomWebTabs: link: '$link'" }

            val uriString = if (link.isValidUrl()) {
                link
            } else if (frontUrl.isValidUrl()) {
                val afterSlash = link.trimStart('/')
                "$frontUrl/$afterSlash"
            } else {
                val afterSlash = link.trimStart('/')
                "https://$afterSlash"
            }
            d(TAG) { "openCustomWebTabs: uriString: '$uriString'" }

            val uri = uriString.toUri()
            val customTabsIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(ColorManager.color1).build())
                .build()
            customTabsIntent.launchUrl(context, uri)
        }

        // Clearing the path and re-appending every segment but the first keeps scheme, host, query
        // and fragment, so '/search/x?q=1' becomes '/x?q=1'.
        private fun removeFirstSegment(uri: Uri): Uri {
            val builder = uri.buildUpon()
            builder.path(null)
            for (segment in uri.pathSegments.drop(1)) {
                builder.appendPath(segment)
            }
            return builder.build()
        }

        // Drops at most one leading segment, and only when it is not a known route.
        // '/abc/speakers/12' becomes '/speakers/12', while '/speakers/12' stays unchanged, and
        // query and fragment survive the rebuild.
        fun cleanPath(uri: Uri): Uri {
            val builder = uri.buildUpon()
            builder.path(null)
            uri.pathSegments?.let { pathList ->
                val modifiedPathList = pathList.toMutableList()
                pathList.firstOrNull()?.let { first ->
                    if (!firstPathSegments.contains(first.lowercase())) {
                        modifiedPathList.removeFirst()
                    }
                }
                for (segment in modifiedPathList) {
                    builder.appendPath(segment)
                }
            }
            return builder.build()
        }

        fun handleLink(uri: Uri, activity: Activity?, callback: (Boolean, Boolean) -> Unit = { _, _ -> }) {
            d(TAG) { "uri: $uri" }
            val cleanedUri = cleanPath(uri)
            cleanedUri.pathSegments?.let { pathList ->
                d(TAG) { "cleanedUri.pathSegments = $pathList" }
                // The route comes from the lowercased first segment, so 'Speakers' and 'speakers'
                // go the same way. Handlers built from pathList.drop(1) get only the segments
                // after the route name.
                val localHandler = pathList.firstOrNull()?.lowercase()?.let {
                    d(TAG) { "pathList.firstOrNull()?.lowercase() = $it" }
                    when (it) {
                        "speakers", "participants", "delegates", "marketplace" -> SearchHandler(cleanedUri).also { d(TAG) { "route to ${SearchHandler.TAG}" } }
                        "events", "sessions" -> SessionsHandler(cleanedUri).also { d(TAG) { "route to ${SessionsHandler.TAG}" } }
                        "schedule", "team-schedule" -> ScheduleHandler(cleanedUri).also { d(TAG) { "route to ${ScheduleHandler.TAG}" } }
                        "meetings", "team-meetings" -> MeetingsHandler(cleanedUri).also { d(TAG) { "route to ${MeetingsHandler.TAG}" } }
                        "brands" -> BrandHandler(pathList.drop(1)).also { d(TAG) { "route to ${BrandHandler.TAG}" } }
                        "floorplan", "mapviewer" -> FloorPlanHandler(cleanedUri).also { d(TAG) { "route to ${SessionsHandler.TAG}" } }
                        "moderator" -> ModeratorHandler(pathList.drop(1)).also { d(TAG) { "route to ${ModeratorHandler.TAG}" } }
                        "speaker" -> SpeakerHandler(pathList.drop(1)).also { d(TAG) { "route to ${SpeakerHandler.TAG}" } }
                        "search" -> SearchHandler(removeFirstSegment(cleanedUri)).also { d(TAG) { "route to ${SearchHandler.TAG}" } }
                        "profile" -> {
                            d(TAG) { "cleanedUri = $cleanedUri" }
                            d(TAG) { "pathList[1] =${pathList.getOrNull(1)}" }
                            // The second segment is compared without lowercasing. Anything other
                            // than these exact values, including a missing segment, goes to
                            // ProfileHandler.
                            when (pathList.getOrNull(1)) {
                                "meetings", "team-meetings" -> MeetingsHandler(cleanedUri).also { d(TAG) { "route to ${MeetingsHandler.TAG}" } }
                                "schedule", "team-schedule" -> ScheduleHandler(cleanedUri).also { d(TAG) { "route to ${ScheduleHandler.TAG}" } }
                                else -> ProfileHandler(pathList.drop(1)).also { d(TAG) { "route to ${ProfileHandler.TAG}" } }
                            }
                        }
                        "activation" -> ActivationHandler(cleanedUri).also { d(TAG) { "route to ${ActivationHandler.TAG}" } }
                        "exhibitor" -> ExhibitorHandler(pathList.drop(1)).also { d(TAG) { "route to ${ExhibitorHandler.TAG}" } }
                        "app-page" -> {
                            // Takes the text after the last '#' of the original link, and without
                            // a '#' the whole link string is used.
                            val url = uri.toString().split("#").last()
                            CustomPageHandler(pathList.drop(1), url)
                        }
                        else -> null
                    }
                }

                // The shown handlers call the callback from Dispatchers.Default, not the main
                // thread. A link that no handler takes is reported as not handled.
                localHandler?.action(activity, callback) ?: callback(false, true)
            }
        }

        fun openNotificationLink(activity: Activity?, front: String?, linkFromNotify: String, statListId: Int?) {
            val link = linkFromNotify.trim()
            d(TAG) { "openNotificationLink: linkFromNotify '$link'" }
            val frontLink = front ?: "-----"
            // Если ссылка относительная и не содержит текущий адрес приложения,
            // то подставляем текущий адрес
            val linkToOpen = if (link.contains(frontLink) || !link.contains("/")) {
                link
            } else {
                "$frontLink/" + link.trimStart('/')
            }
            d(TAG) { "openNotificationLink: link: '$linkToOpen'" }
            val uri = linkToOpen.toUri()
            d(TAG) { "openNotificationLink: uri: '$uri'" }
            linkToOpen.toUri().also { uri2 ->
                handleLink(uri2, activity) { success, _ ->
                    d(TAG) { "openNotificationLink: handleLink: success: $success" }
                    // On failure the trimmed original link, not linkToOpen, goes to the Custom
                    // Tab, which resolves it against frontLink itself. Without an activity nothing
                    // opens and no analytic is sent.
                    if (!success) {
                        if (activity == null) return@handleLink
                        openCustomWebTabs(activity, link, frontLink)
                    }
                    // The notification analytic is sent only when a statListId is given, after
                    // success or after the tab was opened.
                    statListId?.let {
                        AppDelegate.getInstance().getAnalyticManager().sendNotificationAnalytic(it)
                    }
                }
            }
        }
    }
}
