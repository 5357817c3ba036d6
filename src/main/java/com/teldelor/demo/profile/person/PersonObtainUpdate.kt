/*
 * Publishes a loaded person's profile, session-list flag and account to the view model, then may
 * update the connection.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.profile.person.model.PersonAccountInfo
import com.teldelor.demo.tools.db.entity.common.AccountExternalEntity
import com.teldelor.demo.tools.db.entity.helpers.Account

internal class PersonObtainUpdate(
    private val viewModel: PersonProfileContentViewModel
) {

    suspend operator fun invoke(account: Account?, entity: AccountExternalEntity?) {
        // The local account record wins over the external entity; if both are null, the profile
        // and the flag keep their values.
        val accountUnified = account?.account ?: entity
        accountUnified?.let {
            viewModel._profile.value = PersonAccountInfo(account, it)
            viewModel._showSessionsList.value =
                it.isSpeaker || it.isModerator
        }
        viewModel.personAccount.value = account
        // updateConnection runs only for a scan-opened account that is not yet a favourite.
        if (account != null && viewModel.firstRunFromScan && !account.isFavorite)
            viewModel.updateConnection()
    }
}
