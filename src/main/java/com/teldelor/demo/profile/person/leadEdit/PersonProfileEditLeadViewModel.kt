/*
 * Backs a screen that edits a scanned lead: its rating, category, new and contacted flags, note,
 * products and a lead-question form, and saves them as a scan. The editable state sits in
 * StateFlows seeded from the incoming scan. The scan id flow reloads the stored scan from the
 * repository, and each load overwrites those fields. The question rows come from combining form
 * definitions fetched from the front API with the answers stored for the scan. They are rebuilt on
 * each change or validation. Saving goes through validate, which saves only when the rows report
 * no invalid field; the save then reloads the scan by its returned id and marks the edit as
 * finished.
 */
package com.teldelor.demo.profile.person.leadEdit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.customForms.model.CustomFormHelper
import com.teldelor.demo.customForms.model.CustomFormInterface
import com.teldelor.demo.customForms.model.CustomFormItemContainer
import com.teldelor.demo.customForms.model.SelectedOptions
import com.teldelor.demo.customForms.model.customFormRows
import com.teldelor.demo.customForms.model.customForms
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.UserScanQuestionFieldEntity
import com.teldelor.demo.tools.request.frontapi.FrontApiManager
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements the handler's updateStar. checkedProductsCache starts as the scan's product list and
 * is overwritten with the ids sent on each save.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PersonProfileEditLeadViewModel(
    scanSource: ScanAccountDbModel?,
    val leadExhibitorId: Long?,
    private var checkedProductsCache: List<Long>?,
    private var firstRunFromScan: Boolean,
    val appDelegate: AppDelegate,
    val repository: DbRepository?
) : ObservableViewModel(), PersonProfileEditContactHandler {

    companion object {
        private const val TAG = "PersonProfileEditLeadViewModel"
    }

    /**
     * Builds the view model from the fragment's arguments. With a null Bundle, the scan and
     * exhibitor id are null and firstRunFromScan is false.
     */
    class ViewModelFactory(
        private val arguments: Bundle?,
        private val appDelegate: AppDelegate,
        private val repository: DbRepository?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val scan = arguments?.let {
                // From Android 13 on, the typed getParcelable overload is used. Older releases use
                // the untyped call with a safe cast, so a parcelable of another type yields null
                // instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("PersonProfileEditLeadFragment.scan", ScanAccountDbModel::class.java)
                } else {
                     it.getParcelable<Parcelable>("PersonProfileEditLeadFragment.scan") as? ScanAccountDbModel
                }
            }

            // The initial product cache is the scan's own product list, or null when no scan was
            // passed.
            val products = scan?.products

            val firstRunFromScan = arguments?.getBoolean("PersonProfileEditLeadFragment.first.run.from.scan", false) ?: false

            val leadExhibitorId = arguments?.let { it.getLongOptional("PersonProfileEditLeadFragment.lead.capture.exhibitor.id") }
            // Only this view model class is supported; any other requested class ends in the
            // IllegalArgumentException below.
            if (modelClass.isAssignableFrom(PersonProfileEditLeadViewModel::class.java)) {
                return PersonProfileEditLeadViewModel(scan, leadExhibitorId, products, firstRunFromScan, appDelegate, repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Ids of zero or below count as no stored scan. For example, id 0 leaves the flow at null, so
     * no repository load is requested.
     */
    private val scanIdChannel = MutableStateFlow(scanSource?.id?.takeIf { it > 0 })

    /**
     * Without a scan the rating starts at 0, and the category below starts at -1.
     */
    private val _hot = MutableStateFlow(scanSource?.scan?.hot ?: 0)
    val hot = _hot.asStateFlow()

    private val _scanModel = MutableStateFlow(scanSource)
    val scanModel = _scanModel.asStateFlow()

    private val customFieldsControlled = ControlledRunner<List<CustomFormItemContainer>>()
    private var leadQuestionFormResult: MutableLiveData<List<CustomFormInterface>> = MutableLiveData()
    private var leadQuestionFormValueResult: MutableLiveData<List<UserScanQuestionFieldEntity>> = MutableLiveData()
    private val _leadQuestions = MutableLiveData<List<CustomFormItemContainer>>()
    val leadQuestions: LiveData<List<CustomFormItemContainer>> = _leadQuestions.asLiveData()

    private val _leadViewPosition = MutableLiveData<SingleEventInfo<Int>>()
    val leadViewPosition: LiveData<SingleEventInfo<Int>> = _leadViewPosition.asLiveData()
    private val _categoryIndex = MutableStateFlow(scanSource?.scan?.category ?: -1)
    val categoryIndex = _categoryIndex.asStateFlow()

    private val _clientIsNew = MutableStateFlow(scanSource?.scan?.statusNew)
    val clientIsNew = _clientIsNew.asStateFlow()
    private val _clientIsContacted = MutableStateFlow(scanSource?.scan?.contacted)
    val clientIsContacted = _clientIsContacted.asStateFlow()

    private val _notesLiveData = MutableStateFlow((scanSource?.scan?.note ?: ""))
    val notesLiveData = _notesLiveData.asStateFlow()

    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()
    private val _isShowProductsContainer = MutableStateFlow(false)
    val isShowProductsContainer = _isShowProductsContainer.asStateFlow()
    /**
     * Seeded from the scan's products; saveBadge falls back to this set when validate is given a
     * null list.
     */
    private val checkedProducts = hashSetOf<Long>().apply { scanSource?.products?.let{ addAll(it) } }
    /**
     * Null when the event has no web URL. Then no definitions are fetched, the form LiveData never
     * gets a value, and the question rows are never built.
     */
    private var frontApi = run {
        val eventWebUrl = appDelegate.event?.webUrl ?: return@run null
        val epApp = EPApplication.epApp
        FrontApiManager(eventWebUrl, null)
    }
    private val userToken = appDelegate.userToken
    private val userAgent = AppDelegate.getUserAgent()

    private var initializeJob: Job? = null
    private var colorLastTime = 0L

    private val _isFinishEdit = MutableStateFlow(false)
    val isFinishEdit = _isFinishEdit.asStateFlow()

    private var disableChanges: Boolean = false

    //questions stuff
    private var fieldsSource: List<CustomFormInterface>? = null
    private var leadQuestionsSource: List<CustomFormInterface>? = null

    init {
        viewModelScope.launch {
            // Null ids are skipped. requestScanModel starts its own coroutine, so the load is not
            // cancelled when a newer id arrives.
            scanIdChannel.transformLatest<Long?, Unit> { id ->
                id?.let { requestScanModel(it) }
            }.launchIn(this)

            // Runs only when both the exhibitor id and the repository are present; otherwise the
            // products container stays hidden.
            leadExhibitorId?.let { repository?.productsEntityByExhibitor(it)?.flowOn(Dispatchers.IO)?.transformLatest<List<ProductEntity>, Unit> { products ->
                _isShowProductsContainer.value = products.isNotEmpty()
            }?.launchIn(this) }

            initLeadQuestions()
        }
    }

    private fun getLeadQuestionsForm() {
        viewModelScope.launch {
            val resp = frontApi?.getLeadQuestionsForm(userToken, userAgent)
            resp?.apply {
                // Loading is ignored. Error clears the progress flag and logs the exception.
                // Success with no nested customForm changes nothing.
                when (status) {
                    Resource.Status.Loading -> {
                    }
                    is Resource.Status.Error -> {
                        _progress.value = false
                        Log.e(TAG, "", status.error.exception)
                    }
                    Resource.Status.Success -> {
                        resp.data?.data?.customForm?.let{ prototypeForm ->
                            handleFormsPrototype(prototypeForm)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleFormsPrototype(data: List<CustomFormHelper>) {
        // The definitions are converted on the Default dispatcher; the result is then assigned on
        // the main thread through value.
        val leadQuestionFormResult = withContext(Dispatchers.Default){ formsList(data) }
        this.leadQuestionFormResult.value = leadQuestionFormResult
    }

    private fun initLeadQuestions() {
        viewModelScope.launch {
            _progress.value = true
            // combine emits only after both LiveData sources have a value, so the rows are first
            // built once the stored answers are posted and the definitions arrive. They are
            // rebuilt whenever either source changes.
            initializeJob = combine(
                leadQuestionFormResult.asFlow(),
                leadQuestionFormValueResult.asFlow()
            ) { forms, values -> forms to values }
                .transformLatest<Pair<List<CustomFormInterface>, List<UserScanQuestionFieldEntity>>, Unit> { (forms, _) ->
                    fieldsSource = forms
                    leadQuestionsSource = forms
                    updateCustomQuestionsFields()
                }.launchIn(this)

            // The combine collector is started before the answers are posted and the form is
            // requested, so neither first value comes before collection begins.
            withContext(Dispatchers.IO){ progressReset() }

            getLeadQuestionsForm()
        }
    }

    /**
     * scanIdChannel is a StateFlow, so saving under the id it already holds emits nothing and
     * triggers no reload; only a new id reloads the scan.
     */
    private fun onScanSaved(id: Long) {
        viewModelScope.launch {
            disableChanges = false
            scanIdChannel.value = id
            _isFinishEdit.value = true
        }
    }

    /**
     * Collects each row's returned name and value pairs. A repeated name keeps its first position
     * in the LinkedHashMap but takes the later value. If no rows have been published, the map is
     * empty.
     */
    private fun prepareQuestionsData(): Map<String, Any?> {
        val data = LinkedHashMap<String, Any?>()
        leadQuestions.value?.forEach { f ->
            f.item.returnData().forEach {
                data[it.name] = it.value
                Log.wtf(TAG, "questions $it")
            }
        }

        return data
    }

    private fun requestScanModel(id: Long) {
        // Runs on IO. When the repository is null or has no model for the id, nothing changes.
        viewModelScope.launch(Dispatchers.IO) {
            repository?.scanModelById(id)?.let { model ->
                withContext(Dispatchers.Main) {
                    _scanModel.value = model
                    updateLeadInfo(model.scan)
                }
            }
        }
    }

    private fun saveBadge(products: List<Long>?) {
        viewModelScope.launch {
            appDelegate.analyticManager.sendTimingAnalytic(TimingAnalyticDestination.ScannedEdit)
            _progress.value = true
            // Only an existing scan model can be saved. Its row is copied with the current screen
            // state and marked as sent, keeping its own barcode or falling back to the account's.
            scanModel.value?.let { sm ->
                disableChanges = true
                val entity = sm.scan.copy(
                    barcode = sm.scan.barcode ?: sm.accountInfo?.barCode,
                    hot = hot.value,
                    statusNew = clientIsNew.value,
                    note = notesLiveData.value,
                    contacted = clientIsContacted.value,
                    category = categoryIndex.value,
                    isSent = true
                )
                // A given list wins even when empty; only null falls back to checkedProducts.
                val productsIds = (products ?: checkedProducts.toList())
                val formValues = prepareQuestionsData()
                checkedProductsCache = productsIds

                // The save callback reaches onScanSaved only through weakSelf, and does nothing
                // when that yields null.
                val weakSelf by this@PersonProfileEditLeadViewModel.weak()
                appDelegate.scanStoreManager.saveScan(
                    scan = entity,
                    productIds = productsIds,
                    formValues = formValues
                ){ id -> weakSelf?.onScanSaved(id) }
            }
        }
    }

    /**
     * When leadQuestionsSource is null, no rows are published. A validating call then reports
     * false to -1, which lets validate save without a scroll event.
     */
    private fun updateCustomQuestionsFields(
        validate: Boolean = false,
        clearErrorCF: CustomFormInterface? = null,
        onResult: ((Pair<Boolean, Int>) -> Unit) = {}
    ) {
        viewModelScope.launch {
            var hasInvalidFields = false
            var selectedPosition = -1
            leadQuestionsSource?.let {
                // The rows are built from a copy of the list, so replacing leadQuestionsSource
                // meanwhile does not change the list being processed; the form items themselves
                // are still shared.
                val nlqForms: CopyOnWriteArrayList<CustomFormInterface> = CopyOnWriteArrayList(it)

                val customFields = customFieldsControlled.cancelPreviousThenRun {
                    customFieldsResult(nlqForms, validate, clearErrorCF) { isInvalid, position ->
                        hasInvalidFields = isInvalid
                        selectedPosition = position
                    }
                }
                // The rebuilt rows are published on the main thread.
                _leadQuestions.value = customFields
            }

            // onResult is called only for validating calls; plain rebuilds from the combine
            // collector pass validate as false.
            if (validate) {
                onResult(hasInvalidFields to selectedPosition)
            }
        }
    }

    private fun updateLeadInfo(entity: ScanEntity) {
        viewModelScope.launch {
            _hot.value = entity.hot
            _categoryIndex.value = entity.category
            _clientIsNew.value = entity.statusNew
            _clientIsContacted.value = entity.contacted
            // A null note becomes an empty string, matching the initial value.
            _notesLiveData.value = entity.note ?: ""
        }
    }

    override fun updateStar(index: Int) {
        // Tapping the current rating lowers it by one. With hot 3, tapping 3 gives 2; tapping 4
        // gives 4.
        _hot.value = if (index == hot.value) index - 1 else index
    }

    fun updateNewStatus(isNew: Boolean) {
        viewModelScope.launch {
            _clientIsNew.value = isNew
        }
    }

    fun updateContactedStatus(isContacted: Boolean) {
        _clientIsContacted.value = isContacted
    }

    fun updateNote(text: String) {
        _notesLiveData.value = text
    }

    fun updateCategory(index: Int) {
        _categoryIndex.value = index
    }

    /**
     * Validates the rows, then saves only if none is invalid. Any position other than -1 is posted
     * as a one-time scroll event. For example, false to 5 saves and also posts 5.
     */
    fun validate(selectedProducts: List<Long>?) {
        updateCustomQuestionsFields(true) {
            if (!it.first) saveBadge(selectedProducts)

            if (it.second != -1) _leadViewPosition.postValue(SingleEventInfo(it.second))
        }
    }

    fun clearErrorStatus(form: CustomFormInterface) {
        // Rebuilds the rows in validating mode with this form passed as the one to clear; the
        // result is discarded.
        updateCustomQuestionsFields(true, form) {}
    }

    /**
     * Changes the stored value only; the rows are not rebuilt here.
     */
    fun updateMultiselect(formName: String, value: List<SelectedOptions>){
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                updateMultiselectForm(formName, value)
            }
        }
    }

    private fun formsList(data: List<CustomFormHelper>): List<CustomFormInterface> = customForms(data)

    private fun customFieldsResult(
        forms: CopyOnWriteArrayList<CustomFormInterface>,
        validate: Boolean,
        clearError: CustomFormInterface?,
        onState: (Boolean, Int) -> Unit
    ): List<CustomFormItemContainer> = customFormRows(forms, validate, clearError, onState)

    /** Ends the progress and hands on the scan's stored answers, so the form is shown once it has loaded. */
    private suspend fun progressReset() {
        // Without a scan id, or without a repository, an empty list is posted, which still lets
        // combine emit.
        val values = scanIdChannel.value?.let { repository?.scanQuestionValues(it) }.orEmpty()
        _progress.value = false
        leadQuestionFormValueResult.postValue(values)
    }

    private fun updateMultiselectForm(formName: String, value: List<SelectedOptions>) {
        // Sets the value on the first form whose name matches; when no name matches, nothing
        // changes.
        leadQuestionsSource?.firstOrNull { it.name == formName }?.value = value
    }
}
