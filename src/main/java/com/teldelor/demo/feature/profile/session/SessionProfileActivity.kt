/*
 * Shows a session's profile as one centred line of large text. intent() puts the session's id and
 * title and an optional hybrid deep link into the extras. onCreate shows the deep link's title
 * when there is one, and otherwise the title extra.
 */
package com.teldelor.demo.feature.profile.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

/**
 * The session's profile, outside the first commit (GUIDE decision 11): shows the title of the
 * session it is handed (or of the hybrid-session link that led to it).
 */
class SessionProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent carries no deep link.
        val deepLink = IntentCompat.getParcelableExtra(intent, EXTRA_DEEPLINK, DeepLinkHybrid::class.java)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            // A deep link whose title is null also falls back to the title extra.
            text = deepLink?.title ?: intent.getStringExtra(EXTRA_TITLE)
        })
    }

    companion object {
        const val EXTRA_ID = "session.id"
        const val EXTRA_TITLE = "session.title"
        const val EXTRA_DEEPLINK = "session.deeplink"

        /**
         * The deep link extra is put even when it is null.
         */
        fun intent(context: Context, session: SessionDbModel, deepLink: DeepLinkHybrid?): Intent =
            Intent(context, SessionProfileActivity::class.java)
                .putExtra(EXTRA_ID, session.id)
                .putExtra(EXTRA_TITLE, session.title)
                .putExtra(EXTRA_DEEPLINK, deepLink)
    }
}
