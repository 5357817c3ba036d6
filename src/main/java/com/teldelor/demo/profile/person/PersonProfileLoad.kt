/*
 * Loads a person profile from a scan or an account, either passed in or fetched by id on the IO
 * dispatcher, and publishes it to the view model. It then launches collectors in the receiver
 * scope that keep config, user data, person type and the combined profile sections current. The
 * main combined flow merges profile, config, user and save-enable state into CombinedPersonInfo.
 * That result is spread across many LiveData fields and the subsection list. Every collector lives
 * as long as the given scope.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.person.model.ConfigInfo
import com.teldelor.demo.profile.person.model.PersonAccountInfo
import com.teldelor.demo.profile.person.model.UserInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadPersonProfile(
    vm: PersonProfileContentViewModel,
    scanSource: ScanAccountDbModel?,
    scanId: Long?,
    accountSource: Account?,
    accountId: Long?,
    isMyProfileParam: Boolean,
) {
    // An object passed in wins over its id, and the id is looked up only when the object is
    // absent. A null repository yields null.
    val scan = scanSource ?: scanId?.let { id -> withContext(Dispatchers.IO) { vm.repository?.scanModelById(id) } }
    val account = accountSource ?: accountId?.let { id -> withContext(Dispatchers.IO) { vm.repository?.account(id) } }
    // A scan takes priority over an account. A scan without accountInfo throws, and having neither
    // a scan nor an account also throws.
    val profileState = when {
        scan != null -> PersonAccountInfo(
            scan.account ?: accountSource,
            checkNotNull(scan.accountInfo) { "Missed scan account" },
        )
        account != null -> PersonAccountInfo(account, account.account)
        else -> error("Missed account")
    }
    // Own profile: either requested explicitly or the loaded account belongs to the current user
    val isMyProfile = isMyProfileParam || (profileState.accountInfo.id == vm.appDelegate.userId && account != null)
    // These are set before any collector launches, so flows built on _profile start from the
    // loaded profile.
    vm._profile.value = profileState
    vm.personAccount.value = profileState.account

    // combine emits only after every source has emitted once. A single empty-list emission stands
    // in when there is no scanned list manager, so the combine is not stalled.
    combine(
        vm.appDelegate.configLiveData,
        Config.userPermissionStateFlow,
        vm.appDelegate.scannedListManager?.scannedAccountIdListStateFlow ?: flow { emit(emptyList<Long>()) },
        ::Triple,
    )
        .onEach { (config, userPermissions, scannedIds) ->
            vm.configInfo.value = ConfigInfo(config?.permissionsList ?: emptyList(), config?.hasGDPR() == true)
            // Career, qualification and participatingAs pass through only when the config's
            // matching public flag is true. Otherwise they are null.
            vm.userInfo.value = UserInfo(
                id = (config as? User)?.id,
                isPerson = config is User && config.type == User.Type.PERSON,
                hasZipCode = !config?.zipCode.isNullOrEmpty(),
                desc = config?.getDesc(vm.app) ?: "",
                name = config?.getName() ?: "",
                career = userPermissions?.career?.takeIf { config?.usePublicCareer == true },
                qualification = userPermissions?.qualifications?.takeIf { config?.usePublicQaulifications == true },
                participatingAs = userPermissions?.participatingAs?.takeIf { config?.usePublicParticipatingAs == true },
                scanned = scannedIds.contains(profileState.accountInfo.id),
                gdpr = (config as? User)?.gdprGranted == true,
                isNew = Config.instance?.isNewestPerson(profileState.accountInfo.id) == true,
            )
        }
        .launchIn(this)
    vm.appDelegate.configLiveData
        .onEach { config -> vm.showProfileSection.postValue(config?.participants?.showProfileSection == true) }
        .launchIn(this)
    // The event is skipped when the state has no Account entry or the user row cannot be loaded.
    // Only desc and name are refreshed, and nothing changes while userInfo is still null.
    vm.appDelegate.userAccountState
        .onEach { state ->
            val accountId = state[ServerConfig.Account] as? Account ?: return@onEach
            val userDb = withContext(Dispatchers.Default) { vm.repository?.user(accountId) } ?: return@onEach
            vm.userInfo.value = vm.userInfo.value?.copy(
                desc = userDb.getDesc(vm.app),
                name = userDb.getName(),
            )
        }
        .launchIn(this)
    // Person, exhibitor and partner types map to stat constants, and any other or missing type
    // gives null. A missing account id becomes -1.
    vm._profile
        .onEach { profile ->
            vm.personInfo.postValue(
                PersonModel(
                    id = profile?.account?.id ?: -1L,
                    type = when (profile?.accountInfo?.type) {
                        AccountInfo.AccountType.PERSON -> Stat.ACCOUNT_TYPE_PERSON
                        AccountInfo.AccountType.EXHIBITOR -> Stat.ACCOUNT_TYPE_EXHIBITOR
                        AccountInfo.AccountType.PARTNER -> Stat.ACCOUNT_TYPE_PARTNER
                        else -> null
                    },
                )
            )
        }
        .launchIn(this)

    // The requests are made after the collectors are running, so their results are observed.
    vm.requestPerson(profileState.accountInfo.id, scanSource?.scan?.barcode)
    // Only a positive scan id triggers a scan model request.
    scanSource?.id?.takeIf { it > 0 }?.let { vm.requestScanModel(it) }

    // Every section is recomputed whenever the profile, config, user or save-enable state changes.
    // combinePerson receives the profileState captured at load time, not the latest profile.
    combine(
        vm._profile,
        vm.configInfo,
        vm.userInfo,
        vm._enableSaveAction,
    ) { profile, config, user, enableSaveAction ->
        val person = combinePerson(profileState, vm, isMyProfile)
        // A profile other than the initial one is displayed only while saving is disabled. The
        // initial profile is always displayed.
        val displayProfile = when {
            profile?.accountInfo?.id != vm._initialProfileId -> !enableSaveAction
            else -> true
        }
        // For a person user with no qualification, no zip code and displayProfile true,
        // showQualification is true. modelError marks the case where no person data was combined
        // but a user id exists.
        CombinedPersonInfo(
            profile = profile,
            initialData = person,
            exhibitor = exhibitorInfoOf(person?.exhibitor, config, user),
            person = personInfoOf(person?.person, config, user),
            partner = partnerInfoOf(person?.partner, config, user),
            data = personInfoDataOf(person, config, user),
            showQualification = user.isPerson && user.qualification.isNullOrEmpty() && !user.hasZipCode && displayProfile,
            showScan = vm.appDelegate.scanEnabled,
            modelError = person == null && user.id != null,
        )
    }
        .onEach { info ->
            val enableSaveAction = vm._enableSaveAction.value
            // Saving stays enabled once enabled, as long as the profile is non-null. Otherwise it
            // turns on only without a model error. For example, a previous value of false with
            // modelError true stays false.
            vm._enableSaveAction.value = info.profile != null && (enableSaveAction || !info.modelError)
            // resetProfile receives the save-enable value from before this update.
            vm.resetProfile.postValue(enableSaveAction)
            vm.saveProfile.postValue(vm.saveInfo(vm._profile.value, info))
            vm.exhibitor.postValue(info.exhibitor)
            vm.person.postValue(info.person)
            vm.partner.postValue(info.partner)
            vm.externalLinks.postValue(externalLinks(info.data))
            vm.keywords.postValue(info.data.keywords.filterAllTags().keywordsInfoOf())
            vm.interests.postValue(info.data.interests.filterAllTags().interestsInfoOf())
            vm.goals.postValue(info.data.goals.filterAllTags().goalsInfoOf())
            vm.showScan.postValue(info.showScan)
            vm.showQualification.postValue(info.showQualification)
            // Exhibitor, person and partner sections are added only when they are present and
            // valid. After them come the four data groups, in fixed order, each kept only if
            // valid.
            vm.updateSubsections(listOfNotNull(
                info.exhibitor.takeIf { it.isValid },
                info.person.takeIf { it.isValid },
                info.partner.takeIf { it.isValid },
            ) + listOf(
                info.data.externalLinks,
                info.data.keywords,
                info.data.interests,
                info.data.goals
            ).filter { it.isValid })
        }
        .launchIn(this)

    // Activation popups are wired only for the user's own profile. Activation shows the request
    // popup, deactivation shows the info popup, and other events are ignored.
    if (isMyProfile) {
        vm.appDelegate.activationFlow
            .onEach { action ->
                when (action) {
                    ActivationEvent -> vm.showPopup.postValue(ActivatePopupInfo(
                        imageResId = R.drawable.popup_activate_connections,
                        titleResId = R.string.request_activation,
                        messageResId = R.string.starts_after_activation,
                        actionResId = R.string.ok,
                        activate = true,
                    ))
                    DeactivatedEvent -> vm.showPopup.postValue(ActivatePopupInfo(
                        imageResId = R.drawable.popup_deactivated_connections,
                        titleResId = R.string.not_activated,
                        messageResId = R.string.activation_info_description,
                        actionResId = R.string.understand,
                        activate = false,
                    ))
                    else -> Unit
                }
            }
            .launchIn(this)
    }
}
