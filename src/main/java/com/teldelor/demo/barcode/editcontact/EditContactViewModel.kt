/*
 * Turns one account id into a stream of the contact and a stream for each shown field. The id from
 * the saved-state handle starts a database flow that writes personAccount. person wraps that
 * account into PersonAccountInfo and is held eagerly in viewModelScope, and every row flow maps
 * from it. Config updates feed profile fields to the custom block manager, which reads the same
 * personAccount.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.AccountEntitySealed
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The contact of the contact-edit screen, shared by its parts (the info block,
 * PersonProfileInfoFragment): the account named by the host activity's extra [ARG_ACCOUNT_ID],
 * read from the event's database, and its details row by row.
 */
class EditContactViewModel(handle: SavedStateHandle) : ViewModel() {
    companion object {
        const val ARG_ACCOUNT_ID = "EditContactViewModel.account.id"
    }

    /** The contact: the event's [account] and its details [accountInfo]. */
    data class PersonAccountInfo(val account: Account?, val accountInfo: AccountEntitySealed)

    private val appDelegate = AppDelegate.instance
    private val personAccount = MutableStateFlow<Account?>(null)
    /**
     * Starts eagerly with null, so person.value can be read at once, and isSpeakerOrModerator is
     * false until the account arrives.
     */
    val person: StateFlow<PersonAccountInfo?> = personAccount.map { it?.let { PersonAccountInfo(it, it.account) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val customBlockManager = CustomBlockManager(viewModelScope, personAccount, appDelegate.commonSettings.hideSystemCustomFields)

    /**
     * A row is null while no contact is loaded, and also whenever its extractor gives null.
     */
    private fun <T> row(value: (AccountEntitySealed) -> T?) = person.map { it?.accountInfo?.let(value) }
    /**
     * Blank texts count as absent: for example, "  " becomes null, so a row never carries
     * whitespace-only text.
     */
    private fun String?.shown() = this?.takeIf { it.isNotBlank() }

    val socialLinksPersonInfo = row { it.socialLinks }
    // as on the person's profile: the website only with the event's GDPR and the person's consent
    val webPersonInfo = row { it.website?.value.shown()?.takeIf { _ -> appDelegate.config?.isEnableGDPR == true && it.gdpr } }
    /**
     * The description wins. The message is used only when the description is null or blank.
     */
    val messagePersonInfo = row { it.description.shown() ?: it.message.shown() }
    val companyPersonInfo = row { it.companyname.shown() }
    /**
     * Email and phone exist only on AccountEntity, so any other AccountEntitySealed subtype gives
     * null here.
     */
    val emailPersonInfo = row { (it as? AccountEntity)?.email?.value.shown() }
    val phonePersonInfo = row { (it as? AccountEntity)?.phone?.value.shown() }
    val positionPersonInfo = row { it.position.shown() }
    val ownCategoriesPersonInfo = person.map { it?.account?.categoriesOwn }
    val interestCategoriesPersonInfo = person.map { it?.account?.categoriesInterest }
    val matchMakingPersonInfo = customBlockManager.customFields
    val showSessionsList = person.map { isSpeakerOrModerator() }

    init {
        // With no id in the handle, or no database repository, nothing is loaded and every row
        // stays null.
        handle.get<Long>(ARG_ACCOUNT_ID)?.let { id ->
            appDelegate.getDbRepository()?.person(id)?.onEach { personAccount.value = it }?.launchIn(viewModelScope)
        }
        appDelegate.configLiveData.onEach { config -> config?.profileFields?.let { customBlockManager.updateCustomFields(it) } }.launchIn(viewModelScope)
    }

    fun isSpeakerOrModerator() = person.value?.accountInfo?.let { it.isSpeaker || it.isModerator } == true
}
