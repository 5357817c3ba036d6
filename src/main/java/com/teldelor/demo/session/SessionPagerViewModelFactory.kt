/*
 * Turns the fragment's argument Bundle into a ready SessionPagerViewModel. create reads each known
 * key and mostly removes it right after. It then picks the session and favorites paged
 * repositories from the stored present type and passes everything to the view model constructor.
 * Because arguments is held by reference, a second create call on the same Bundle sees the
 * consumed keys as absent. The present-type key is never removed, so the repository choice
 * repeats. Beyond changing the Bundle, the only side effect is marking a notification read.
 */
package com.teldelor.demo.session

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.list.sessions.SessionPresentType
import com.teldelor.demo.tools.db.repository.paged.ExhibitoreventPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.SessionPagedRepository
import com.teldelor.demo.tools.db.repository.paged.SessionPagedRepositoryImpl
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional

/**
 * The Bundle may be null, in which case every value read below is null and both repositories fall
 * back to the Session variant.
 */
class SessionPagerViewModelFactory(
    private var arguments: Bundle?,
    private val appDelegate: AppDelegate
) : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val queryGroupItems = arguments?.run {
            // From API 33 the class-typed overload is used; below it, the deprecated generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("query", QueryFilter::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelableArrayList<QueryFilter>(
                    "query"
                )
            }
        }
        arguments?.remove("query")

        //Get initial page number
        val initialPageNumber = arguments?.getIntOptional("initial page")
        arguments?.remove("initial page")

        arguments?.getIntOptional(SessionPagerFragment.ARG_NOTIFICATION_ID)?.also { notificationId ->
            arguments?.remove(SessionPagerFragment.ARG_NOTIFICATION_ID)
            // Ids of zero or below are ignored, so an id of 0 marks nothing read. A positive id
            // such as 42 is marked read only once, because its key is removed before this check.
            if (notificationId > 0) {
                AppDelegate.instance.markNotificationRead(notificationId)
            }
        }

        //Get session idTag to open details on start
        val showSessionTag = arguments?.getLongOptional(SessionPagerFragment.TAG_SHOW_SESSION)
        arguments?.remove(SessionPagerFragment.TAG_SHOW_SESSION)

        // Day
        val selectedDay = arguments?.getString(SessionPagerFragment.TAG_SHOW_SESSIONS_DAY)
        arguments?.remove(SessionPagerFragment.TAG_SHOW_SESSIONS_DAY)

        val deeplinkHybrid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    SessionPagerFragment.TAG_HYBRID_DEEPLINK, DeepLinkHybrid::class.java
                )
            } else {
                // The safe cast turns a parcelable of another type into null instead of throwing.
                @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(
                    SessionPagerFragment.TAG_HYBRID_DEEPLINK
                ) as? DeepLinkHybrid
            }.also { arguments?.remove(SessionPagerFragment.TAG_HYBRID_DEEPLINK) }

        //Is favorite page
        val isFavoritePage = arguments?.getBoolean("argument.favorite").also {
            // Bundle.getBoolean yields false for a missing key, so isFavoritePage is null only
            // when arguments itself is null.
            arguments?.remove("argument.favorite")
        }

        //Get speaker idTag to open details on start
        arguments?.getString(SessionPagerFragment.TAG_SHOW_SPEAKER)
        // These two keys are only cleared; their values are not passed on.
        arguments?.remove(SessionPagerFragment.TAG_SHOW_SPEAKER)
        arguments?.getString(SessionPagerFragment.TAG_SHOW_MODERATOR)
        arguments?.remove(SessionPagerFragment.TAG_SHOW_MODERATOR)

        // session type
        val sessionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "argument.present.type", SessionPresentType::class.java
            )
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable(
                "argument.present.type"
            ) as? SessionPresentType
        }
        // Reads the same key as sessionType but falls back to Session at once, so a missing key or
        // a value of another type both give Session.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "argument.present.type", SessionPresentType::class.java
            )
            ?: SessionPresentType.Session
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable(
                "argument.present.type"
            ) as? SessionPresentType ?: SessionPresentType.Session
        }
        // Both branches get the database and the current user's account id, which is null when no
        // user is set.
        val pagedRepository: SessionPagedRepository = when (type) {
            SessionPresentType.Session -> SessionPagedRepositoryImpl(
                appDelegate.dbRoom, appDelegate.user?.accountId, null
            )

            SessionPresentType.ExhibitorEvent -> ExhibitoreventPagedRepositoryImpl(
                appDelegate.dbRoom, appDelegate.user?.accountId, null, false
            )
        }
        // Follows the same type rule and reaches the view model as ondemandRepository.
        val pagedFavoritesRepository: SessionPagedRepository = when (sessionType
            ?: SessionPresentType.Session) {
            SessionPresentType.Session -> SessionPagedRepositoryImpl(
                appDelegate.dbRoom, appDelegate.user?.accountId, null
            )

            SessionPresentType.ExhibitorEvent -> ExhibitoreventPagedRepositoryImpl(
                appDelegate.dbRoom, appDelegate.user?.accountId, null, false
            )
        }

        val model = SessionPagerViewModel(
            page_ = initialPageNumber,
            presentType = sessionType ?: SessionPresentType.Session,
            favoriteExhibitorEvents = isFavoritePage,
            showSessionDay = selectedDay,
            sessionRepository = pagedRepository,
            ondemandRepository = pagedFavoritesRepository,
            filters = queryGroupItems,
            hybridDeepLink = deeplinkHybrid,
            sessionIdFromNotification = showSessionTag
        )
        // The view model and both repositories are built before this check, so an unsupported
        // modelClass still pays for them before the exception. Asking for ViewModel::class.java
        // passes, since SessionPagerViewModel is assignable to it.
        return if (modelClass.isAssignableFrom(SessionPagerViewModel::class.java)) {
            model as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
