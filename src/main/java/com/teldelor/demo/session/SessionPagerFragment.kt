/*
 * A SlidingFragment whose view model is built from the fragment's arguments, and whose companion
 * builds those argument bundles. Each bundle helper sets "initial page" to one of the TAB_* ids
 * and may add a day, a session id with a notification id, or a hybrid deep link under the TAG_*
 * keys. Once the view exists, the fragment observes sessionToShowProfile and opens a session
 * profile through FlagSessionProfile for each event that carries info.
 */
package com.teldelor.demo.session

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.core.flags.FlagSessionProfile
import com.teldelor.demo.feature.list.sessions.SessionPresentType
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.session.interfaces.SessionPagerFragmentInterface
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class SessionPagerFragment : SlidingFragment(), SessionPagerFragmentInterface {

    /**
     * viewModels is lazy, so the factory reads arguments on first access. Arguments must be set
     * before the view model is first used.
     */
    override val slidingViewModel: SessionPagerViewModel by viewModels {
        SessionPagerViewModelFactory(this.arguments, AppDelegate.getInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view rather than the
        // fragment, so it ends when the view is destroyed. A null event or null infoOrNull is
        // skipped. Otherwise info.second is passed to showProfile and info.first is passed as the
        // deep link.
        slidingViewModel.sessionToShowProfile
            .observe(viewLifecycleOwner) { event ->
                event?.infoOrNull?.also { info ->
                    FlagSessionProfile.showProfile(activity, info.second, null, deepLink = info.first)
                }
            }
    }

    companion object {
        /**
         * The TAG_* keys below are built from this simple class name, so renaming the class
         * changes every one of those key strings.
         */
        private val TAG = SessionPagerFragment::class.java.simpleName

        /**
         * Within this class, only instanceForExhibitorEvent sets this key.
         */
        const val ARG_FAVORITE = "argument.favorite"

        /**
         * Argument for declaring the sessions should be represented as a specific session type collection.
         */
        const val ARG_PRESENT_TYPE = "argument.present.type"

        val TAG_SHOW_SPEAKER = "$TAG.show.speaker"

        val TAG_SHOW_MODERATOR = "$TAG.show.moderator"

        val TAG_SHOW_SESSION = "$TAG.show.session"

        val TAG_SHOW_SESSIONS_DAY = "$TAG.sessions.day"

        val TAG_HYBRID_DEEPLINK = "$TAG.sessions.uid"

        val TAG_OPEN_HYBRID = "$TAG.sessions.is.hybrid"

        val ARG_NOTIFICATION_ID = "${TAG}.notification.id"

        /**
         * Unlike the bundleFor helpers, this returns a ready fragment with its arguments already
         * set, and it puts no "initial page" entry.
         */
        fun instanceForExhibitorEvent(favorite: Boolean): SessionPagerFragment {
            return SessionPagerFragment().apply {
                arguments = bundleOf(
                    ARG_PRESENT_TYPE bundleTo SessionPresentType.ExhibitorEvent,
                    ARG_FAVORITE bundleTo favorite
                )
            }
        }

        fun bundleForSessionsTab(): Bundle {
            // The literal "initial page" key is repeated in each helper, so every copy must match
            // whatever reads it.
            return bundleOf("initial page" bundleTo TAB_SESSIONS)
        }

        /**
         * Fragment argument for showing list of sessions on specific day
         */
        fun bundleForSessionsOnDay(day: String): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_SHOW_SESSIONS_DAY bundleTo day
            )
        }

        /**
         * The notification id is stored as an Int and the session id as a Long, so readers must
         * use the matching typed getters.
         */
        fun bundleForNotificationSessionById(notificationId: Int, sessionId: Long): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_SHOW_SESSION bundleTo sessionId,
                ARG_NOTIFICATION_ID bundleTo notificationId
            )
        }

        /**
         * The DeepLinkHybrid object is stored under TAG_HYBRID_DEEPLINK, whose key string ends in
         * "sessions.uid".
         */
        fun bundleForHybridSessionByUid(deepLink: DeepLinkHybrid): Bundle {
            return bundleOf(
                "initial page" bundleTo TAB_SESSIONS,
                TAG_HYBRID_DEEPLINK bundleTo deepLink
            )
        }

        fun bundleForOndemandsTab(): Bundle {
            return bundleOf("initial page" bundleTo TAB_ONDEMANDS)
        }

        fun bundleForSpeakersTab(): Bundle {
            return bundleOf("initial page" bundleTo TAB_SPEAKERS)
        }

        /**
         * These are evaluated as integer division at compile time, giving 100, 200 and 300. The
         * values are distinct, so no tab id can match another.
         */
        const val TAB_SESSIONS = 1000 / 10
        const val TAB_ONDEMANDS = 2000 / 10
        const val TAB_SPEAKERS = 3000 / 10
    }
}
