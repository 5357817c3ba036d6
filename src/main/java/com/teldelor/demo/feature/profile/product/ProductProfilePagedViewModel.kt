/*
 * Holds the state of a product's profile screen. The product model is seeded from the starting
 * intent, then replaced by database emissions combined with the config's image settings. The
 * exhibitor account is loaded the same way when the product names one. That account feeds both the
 * permission state and the custom-block manager. All collectors are launched in init on
 * viewModelScope, so they stop when the view model is cleared. The nested factory reads every
 * input from the activity's intent.
 */
package com.teldelor.demo.feature.profile.product

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.ProfileViewModel
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket.ViewAction
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductLiteDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductProfileModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.libraries.utils.extension.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A product's profile: the product from the database (its favourite included), its exhibitor's
 * account, whether the user may open that account, the exhibitor's matchmaking fields, and the
 * content a link asked to download.
 */
class ProductProfilePagedViewModel(
    product: ProductDbModel,
    val fromExhibitor: Long?,
    val deepLinkContent: DeepLinkTarget?,
    val analytic: ViewAction,
    val appDelegate: AppDelegate,
    private val repository: DbRepository?,
    private val favouriteRepository: FavouriteRepository,
) : ProfileViewModel<ProductProfileModel>() {
    /**
     * Seeded from the intent's product so the screen has a value before the database answers; init
     * later overwrites it.
     */
    private val _favoriteObject = MutableStateFlow(present(product, appDelegate.config))
    override val favoriteObject: StateFlow<ProductProfileModel> = _favoriteObject.asStateFlow()

    /**
     * Stays null when the product has no exhibitor id or the repository is null.
     */
    private val _exhibitor = MutableStateFlow<Account?>(null)
    val exhibitor: StateFlow<Account?> = _exhibitor.asStateFlow()

    /** What the user may do with the exhibitor's account: viewing it needs a permission or a scan. */
    val enableExhibitorActions: StateFlow<PermissionValue> = combine(
        exhibitor,
        appDelegate.scannedListManager?.scannedAccountIdListStateFlow ?: flowOf(emptyList()),
    ) { account, scanned ->
        PermissionValue(viewProfileEnable = account != null && (account.id in scanned || account.isEnableViewProfile(Config.userPermissions)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PermissionValue())

    /**
     * The manager receives the exhibitor flow itself, so it follows every account change; its
     * custom fields arrive separately through init's config collector.
     */
    val customBlockManager = CustomBlockManager(viewModelScope, exhibitor, appDelegate.commonSettings.hideSystemCustomFields)

    /**
     * Set at most once, from init, when a deep link names content belonging to this product.
     */
    private val _downloadContentInfo = MutableLiveData<SingleEventInfo<ContentDetail>?>()
    val downloadContentInfo: LiveData<SingleEventInfo<ContentDetail>?> = _downloadContentInfo.asLiveData()

    /** With GDPR on, a person user may favourite only after consenting. */
    val gdprPermission: Boolean
        get() {
            val user = appDelegate.userAccountState.value
            // For example, with GDPR enabled and a person user who has not consented, this is
            // false. With GDPR off, or with no user, it is true.
            return !(appDelegate.config?.isEnableGDPR == true && user != null && user.isPerson() && !user.account.gdpr)
        }

    init {
        val id = product.entity.id
        // A null repository gives emptyFlow, and combine then never emits, so the seeded model
        // stays. Null rows are dropped, which keeps the last good model. Each config emission
        // re-presents the latest item with new image settings.
        combine(repository?.product(id)?.flowOn(Dispatchers.IO) ?: emptyFlow(), appDelegate.configLiveData) { item, config ->
            item?.let { present(it, config) }
        }.filterNotNull().onEach { _favoriteObject.value = it }.launchIn(viewModelScope)

        // The image settings are written onto the account object in place. There is no null filter
        // here, so a null account clears _exhibitor.
        product.entity.exhibitor?.let { exhibitorId ->
            combine(repository?.exhibitor(exhibitorId)?.flowOn(Dispatchers.IO) ?: emptyFlow(), appDelegate.configLiveData) { account, config ->
                account?.apply {
                    imageBucket = config?.imageBucket.orEmpty()
                    showPlaceholder = config?.showImagePlaceholders ?: true
                }
            }.onEach { _exhibitor.value = it }.launchIn(viewModelScope)
        }

        // Each config emission that carries exhibitor fields replaces the manager's fields; a null
        // config or null fields leaves the previous ones.
        appDelegate.configLiveData.onEach { config ->
            config?.profileExhibitorFields?.let { customBlockManager.updateCustomFields(it) }
        }.launchIn(viewModelScope)

        // Only ContentMedia targets are handled. first() takes a single snapshot of the content
        // list, so content that appears later is never matched. If no content matches, nothing is
        // posted.
        deepLinkContent?.takeIf { it.target == TargetType.ContentMedia }?.let { target ->
            viewModelScope.launch {
                repository?.contentByProduct(id)?.first()?.firstOrNull { it.id == target.id }?.let {
                    _downloadContentInfo.value = SingleEventInfo(it)
                }
            }
        }
    }

    /**
     * Without a config, the bucket is an empty string and placeholders are shown.
     */
    private fun present(product: ProductDbModel, config: Config?) =
        ProductProfileModel(product, config?.imageBucket.orEmpty(), config?.showImagePlaceholders ?: true)

    fun changeFavorite() {
        // Sends whatever model is current, with an empty list and an empty callback.
        favouriteRepository.changeFavourite(_favoriteObject.value, emptyList()) { }
    }

    fun changeExhibitorFavorite() {
        // Does nothing while the exhibitor has not loaded.
        _exhibitor.value?.let { favouriteRepository.changeFavourite(it, emptyList()) { } }
    }

    /**
     * The state is read after the toggle call, so the caller receives the value from after the
     * change.
     */
    fun updateMatchmakingInfoExpand(): TagsExpandState {
        customBlockManager.updateInfoExpand()
        return customBlockManager.isMatchmakingExpanded.value
    }

    /** Made from the extras that the activity's starters write. */
    class ViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val intent: Intent = activity.intent
            // A full model is used as it is, and a lite model is wrapped with null and empty
            // parts. A missing extra, or one of any other type, throws.
            val product = when (val extra = intent.getParcelableExtra<android.os.Parcelable>(ProductProfilePagedActivity.TAG_PRODUCT)) {
                is ProductDbModel -> extra
                is ProductLiteDbModel -> ProductDbModel(extra.entity, null, emptyList(), null)
                else -> throw IllegalArgumentException("ViewModel Not Found")
            }
            val appDelegate = AppDelegate.instance
            // fromExhibitor becomes null when the extra is absent or not a Long. A missing
            // analytic falls back to a product view action for this product's id.
            return ProductProfilePagedViewModel(
                product = product,
                fromExhibitor = intent.getSerializableExtra(ProductProfilePagedActivity.TAG_FROM_EXHIBITOR) as? Long,
                deepLinkContent = IntentCompat.getParcelableExtra(intent, ProductProfilePagedActivity.TAG_DEEPLINK_CONTENT, DeepLinkTarget::class.java),
                analytic = IntentCompat.getParcelableExtra(intent, ProductProfilePagedActivity.TAG_ANALYTIC, ViewAction::class.java)
                    ?: ViewAction(ObjectType.Product, product.entity.id, emptyList()),
                appDelegate = appDelegate,
                repository = appDelegate.dbRepository,
                favouriteRepository = FavouriteRepositoryImpl(appDelegate.updateRepository),
            ) as T
        }
    }
}
