/*
 * Adds or removes the embedded sessions list as a visibility flag changes. The container view
 * always follows the flag. The child fragment is looked up by a fixed tag, so a repeated true adds
 * no second copy, and false removes the copy that exists.
 */
package com.teldelor.demo.profile.person

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.teldelor.demo.R
import com.teldelor.demo.feature.list.sessions.lite.SessionsPagedLiteFragment

internal class SessionsVisibilityCollector internal constructor(
    private val fragment: PersonProfileFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showSessionsList: Boolean) {
        val sessionsTag = "PersonProfileFragment.sessions"
        val fragmentSessions: Fragment? = fragment.childFragmentManager.findFragmentByTag(sessionsTag)
        fragment.bindingContent.sessionsContainer.isVisible = showSessionsList
        if (showSessionsList) {
            if (fragmentSessions != null) return
            // Creating the list needs the account id from the view model's current profile. If the
            // profile or the id is null, nothing is added.
            fragment.viewModel.profile.value?.account?.accountId?.let {
                fragment.childFragmentManager.commit {
                    replace(R.id.sessions_container, SessionsPagedLiteFragment.create(it), sessionsTag)
                }
            }
        } else {
            fragmentSessions?.let {
                fragment.childFragmentManager.commit {
                    remove(it)
                }
            }
        }
    }
}
