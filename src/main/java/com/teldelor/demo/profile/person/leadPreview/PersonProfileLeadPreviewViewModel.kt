/*
 * Backs a preview screen for one captured lead. The rating, note, category and status flags start
 * from the scan passed in, and are replaced when a fresh copy of the scan loads from the
 * repository by id. Lead questions come from two sources: the form definition from the front API
 * and the scan's stored answers from the repository. Each source lands in its own LiveData, and
 * the two are combined as flows. Every combined pair rebuilds the preview rows and clears the
 * progress flag. Separately, the exhibitor's products are observed from the repository, and each
 * emission recounts how many of them appear among the scan's product ids.
 */
package com.teldelor.demo.profile.person.leadPreview

import android.os.Build
import android.os.Bundle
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
import com.teldelor.demo.customForms.model.PreviewItemModel
import com.teldelor.demo.customForms.model.Description
import com.teldelor.demo.customForms.model.customFormRows
import com.teldelor.demo.customForms.model.customForms
import com.teldelor.demo.R
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.UserScanQuestionFieldEntity
import com.teldelor.demo.tools.request.frontapi.FrontApiManager
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class PersonProfileLeadPreviewViewModel(scanSource: ScanAccountDbModel?, val leadExhibitorId: Long?, private val appDelegate: AppDelegate, private val repository: DbRepository?) : ObservableViewModel(), PersonProfileEditContactHandler {

    private var colorLastTime: Long = 0L
    private var initializeJob: Job? = null
    /**
     * With no scan the rating starts at 0, the note starts empty and the category starts at -1.
     */
    private val _hot = MutableStateFlow(scanSource?.scan?.hot ?: 0)
    val hot: StateFlow<Int> = _hot.asStateFlow()
    private val _notesLiveData = MutableStateFlow(scanSource?.scan?.note ?: "")
    val notesLiveData: StateFlow<String> = _notesLiveData.asStateFlow()
    private val _categoryIndex = MutableStateFlow(scanSource?.scan?.category ?: -1)
    val categoryIndex: StateFlow<Int> = _categoryIndex.asStateFlow()
    /**
     * Nullable flags stay null when no scan is given, which keeps "unknown" apart from false.
     */
    private val _clientIsNew = MutableStateFlow<Boolean?>(scanSource?.scan?.statusNew)
    val clientIsNew: StateFlow<Boolean?> = _clientIsNew.asStateFlow()
    private val _clientIsContacted = MutableStateFlow<Boolean?>(scanSource?.scan?.contacted)
    val clientIsContacted: StateFlow<Boolean?> = _clientIsContacted.asStateFlow()
    private val _scanModel = MutableStateFlow(scanSource)
    val scanModel: StateFlow<ScanAccountDbModel?> = _scanModel.asStateFlow()
    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    private val customFieldsControlled = ControlledRunner<List<CustomFormItemContainer>>()
    private var leadQuestionsSource: List<CustomFormInterface>? = null
    private var fieldsSource: List<CustomFormInterface>? = null

    /**
     * The combine started in initLeadQuestions emits only after this and
     * leadQuestionFormValueResult both hold a value.
     */
    private var leadQuestionFormResult: MutableLiveData<List<CustomFormInterface>> = MutableLiveData() // load form
    private var leadQuestionFormValueResult: MutableLiveData<List<UserScanQuestionFieldEntity>> = MutableLiveData() // load client value answers

    private val _previewLeadQuestions: MutableLiveData<List<PreviewItemModel>> = MutableLiveData()
    val previewLeadQuestions: LiveData<List<PreviewItemModel>> = _previewLeadQuestions.asLiveData()
    /**
     * This is null when the event or its web URL is missing, and getLeadQuestionsForm then returns
     * without requesting anything.
     */
    private var frontApi: FrontApiManager? = appDelegate.event?.webUrl?.let {
        EPApplication.epApp
        FrontApiManager(it, null)
    }
    private val userToken = appDelegate.userToken
    private val userAgent = AppDelegate.UserAgent

    private var productSource: List<ProductEntity> = emptyList()

    private val _productsCheckedCount = MutableStateFlow(0)
    val productsChecked: StateFlow<Int> = _productsCheckedCount.asStateFlow()
    /**
     * These are the ids of products attached to the scan, used as the set that updateProducts
     * counts against.
     */
    private val checkedProducts: HashSet<Long> = hashSetOf<Long>().apply { scanSource?.products?.let { addAll(it) } }
    private val controlledProduct = ControlledRunner<Int>()

    /**
     * A scan id counts only when it is positive. For example, an id of 0 or null skips the
     * repository refresh and supplies an empty answer list, so the preview is built from the form
     * alone.
     */
    init {
        val scanId = scanSource?.id.takeIf { it?.let { it > 0L } ?: false }
        scanId?.let(::requestScanModel)
        initLeadQuestions(scanId)
        viewModelScope.launch {
            leadExhibitorId?.let { exhibitorId ->
                repository?.productsEntityByExhibitor(exhibitorId)
                    ?.flowOn(Dispatchers.IO)
                    ?.onEach { products ->
                        productSource = products
                        // Every repository emission replaces the product list and recounts the
                        // checked products.
                        updateProducts()
                    }
                    ?.launchIn(this)
            }
        }
    }

    internal fun updateLeadInfo(scan:ScanEntity){
        viewModelScope.launch {
            _hot.value = scan.hot
            _categoryIndex.value = scan.category
            _clientIsNew.value = scan.statusNew
            _clientIsContacted.value = scan.contacted
            _notesLiveData.value = scan.note.orEmpty()
        }
    }

    /**
     * Both collections are copied on the main thread before counting on Default, so the count
     * reads a fixed view. Example: products with ids 1, 2 and 3, checked {2, 5}, give a count of
     * 1.
     */
    internal fun updateProducts(){
        viewModelScope.launch {
            val productSnapshot = productSource.toList()
            val checkedSnapshot = checkedProducts.toList()

            val result = controlledProduct.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    productSnapshot.count { checkedSnapshot.contains(it.id) }
                }
            }
            _productsCheckedCount.value = result
        }
    }

    /**
     * Builds the view model from fragment arguments, passing the delegate and repository straight
     * through.
     */
    class ViewModelFactory(private val arguments: Bundle?, private val appDelegate: AppDelegate, private val repository: DbRepository?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // API 33 and later use the typed getParcelable. Older versions cast instead, so a
            // value of another type becomes null rather than throwing.
            val scan = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    args.getParcelable("PersonProfileLeadPreviewFragment.scan", ScanAccountDbModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    args.getParcelable("PersonProfileLeadPreviewFragment.scan") as? ScanAccountDbModel
            }

            val leadExhibitorId = arguments?.getLongOptional("PersonProfileLeadPreviewFragment.lead.capture.exhibitor.id")

            if (modelClass.isAssignableFrom(PersonProfileLeadPreviewViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PersonProfileLeadPreviewViewModel(scan, leadExhibitorId, appDelegate, repository) as T
            }
            // Reached for any class that PersonProfileLeadPreviewViewModel cannot be assigned to.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * On an error the progress flag is cleared and the exception is logged. Loading is ignored,
     * and success hands the form helpers to handleFormsPrototype.
     */
    private fun getLeadQuestionsForm() {
        viewModelScope.launch {
            val response = frontApi?.getLeadQuestionsForm(userToken, userAgent) ?: return@launch
            when (val status = response.status) {
                is Resource.Status.Error -> {
                    _progress.value = false
                    Log.e(TAG, "", status.error.exception)
                }
                Resource.Status.Success -> {
                    val customForm = response.data?.data?.customForm ?: return@launch
                    handleFormsPrototype(customForm)
                }
                Resource.Status.Loading -> {}
            }
        }
    }

    /**
     * The list is built on Default but assigned with setValue back in the caller's coroutine.
     * viewModelScope runs on the main thread, which setValue requires.
     */
    private suspend fun handleFormsPrototype(data: List<CustomFormHelper>) {
        val forms = withContext(Dispatchers.Default) {
            buildFormsList(data)
        }
        leadQuestionFormResult.value = forms
    }

    /**
     * The combine is collected first so it is listening before either source gets a value.
     * Progress is set to true here and cleared only in showLeadQuestions or on a form error.
     */
    private fun initLeadQuestions(scanId: Long?) {
        viewModelScope.launch {
            _progress.value = true
            initializeJob = combine(leadQuestionFormResult.asFlow(), leadQuestionFormValueResult.asFlow()) { formsSource, values ->
                combineLeadQuestions(formsSource, values)
            }.onEach(::showLeadQuestions).launchIn(this)
            // Without a scan, an empty answer list is set at once so the combine can still emit
            // once the form arrives.
            if (scanId != null) withContext(Dispatchers.IO) { fetchLeadQuestionValues(scanId) } else leadQuestionFormValueResult.value = emptyList()
            // The form request starts only after the stored answers have been fetched, or set
            // empty.
            getLeadQuestionsForm()
        }
    }

    /**
     * The database read runs on IO, and the flows are updated back on Main. If nothing is found,
     * the initial values stay in place.
     */
    private fun requestScanModel(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val scan = repository?.scanModelById(id)
            if (scan != null)
                withContext(Dispatchers.Main) {
                    _scanModel.value = scan
                    updateLeadInfo(scan.scan)
                }
        }
    }

    /**
     * The source is copied into a CopyOnWriteArrayList before row building. valid starts false and
     * errorPosition starts at -1, and both keep those values when no questions have loaded.
     * onResult runs only when validate is true.
     */
    private fun updateCustomQuestionsFields(validate: Boolean = false, clearErrorForm: CustomFormInterface? = null, onResult: (Pair<Boolean, Int>) -> Unit = {}) {
        viewModelScope.launch {
            val valid = Ref.BooleanRef()
            val errorPosition = Ref.IntRef().apply { element = -1 }
            leadQuestionsSource?.let { CopyOnWriteArrayList(it) }?.let {
                customFieldsControlled.cancelPreviousThenRun {
                    lQuestionResult(it, validate, clearErrorForm, valid, errorPosition)
                }
            }
            if (validate)
                onResult(Pair(valid.element, errorPosition.element))
        }
    }

    /**
     * Tapping the current rating lowers it by one, and any other index sets the rating to that
     * index. With hot at 3, tapping 3 gives 2, and tapping 4 gives 4.
     */
    override fun updateStar(index: Int) {
        val hot = hot.value
        _hot.value = if (index == hot) index - 1 else index
    }

    companion object {
        private const val TAG = "PersonProfileLeadPreviewViewModel"
    }

    /**
     * Launched in viewModelScope so the LiveData is set on the main thread.
     */
    internal fun getPreviewLeadQuestions(questions: List<CustomFormInterface>, formValues: List<UserScanQuestionFieldEntity>) {
        viewModelScope.launch {
            _previewLeadQuestions.value = buildPreviewLeadQuestions(formValues, questions)
        }
    }

    private fun buildFormsList(data: List<CustomFormHelper>): List<CustomFormInterface> = customForms(data)

    /**
     * This is just a pair, so showLeadQuestions can read forms as first and answers as second.
     */
    private fun combineLeadQuestions(forms: List<CustomFormInterface>, values: List<UserScanQuestionFieldEntity>) = forms to values

    /**
     * Both sources point at the same form list. It is the list that updateCustomQuestionsFields
     * later copies.
     */
    private fun showLeadQuestions(questions: Pair<List<CustomFormInterface>, List<UserScanQuestionFieldEntity>>) {
        leadQuestionsSource = questions.first
        fieldsSource = questions.first
        _progress.value = false
        getPreviewLeadQuestions(questions.first, questions.second)
    }

    /** The scan's stored answers; without a repository none. */
    private suspend fun fetchLeadQuestionValues(scanId: Long) {
        // This runs on IO, so postValue is used. A null repository yields an empty list, which
        // still lets the combine emit.
        leadQuestionFormValueResult.postValue(repository?.scanQuestionValues(scanId).orEmpty())
    }

    /**
     * The row builder reports through the callback, which writes the negated invalid flag and the
     * error position into the refs read by updateCustomQuestionsFields.
     */
    private fun lQuestionResult(
        forms: CopyOnWriteArrayList<CustomFormInterface>,
        validate: Boolean,
        clearError: CustomFormInterface?,
        valid: Ref.BooleanRef,
        errorPosition: Ref.IntRef
    ): List<CustomFormItemContainer> = customFormRows(forms, validate, clearError) { invalid, position ->
        valid.element = !invalid
        errorPosition.element = position
    }

    /** One row a question: its title and the stored answer, or "no answer". */
    private fun buildPreviewLeadQuestions(values: List<UserScanQuestionFieldEntity>, questions: List<CustomFormInterface>): List<PreviewItemModel> {
        // A single timestamp is shared by all rows of one build, and each rebuild stamps a newer
        // one. Answers are matched by question name, and the first match wins. The row title falls
        // back to the name when the question has no title.
        colorLastTime = System.currentTimeMillis()
        return questions.map { question ->
            val answer = values.firstOrNull { it.name == question.name }?.value
            PreviewItemModel(
                question.title ?: question.name,
                if (answer.isNullOrBlank()) Description(stringRes = R.string.lead_no_answer) else Description(text = answer),
                colorLastTime
            )
        }
    }
}
