/*
 * Opens a local PDF off the main thread and exposes its renderer through LiveData and the selected
 * page through a StateFlow. The init block decodes the url and builds PdfRendererCore on the IO
 * dispatcher, then back on the main thread sets pageCount before publishing the core.
 * setCurrentItem compares positions against pageCount, so it ignores every call until loading has
 * finished.
 */
package com.teldelor.demo.content.pdf

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.EPApplication
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfPreviewViewModel(url: String): ViewModel() {

    var pageCount: Int = 0
        private set

    private val _pdfRendererCore = MutableLiveData<PdfRendererCore>()
    val pdfRendererCore: LiveData<PdfRendererCore> = _pdfRendererCore

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    init {
        viewModelScope.launch {
            val core = withContext(Dispatchers.IO) {
                // the url points to a local file, strip the scheme to get its absolute path
                val path = Uri.decode(url)
                    ?.removePrefix("file://")
                    ?: return@withContext null

                PdfRendererCore(EPApplication.epApp, File(path))
            }

            // When decoding gives null, nothing is published and pageCount stays 0.
            core?.let {
                // Set before the LiveData value so observers reacting to the new core already read
                // the real page count.
                pageCount = it.pageCount
                _pdfRendererCore.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // If loading had not finished, there is no core yet and nothing is cancelled.
        pdfRendererCore.value?.cancel()
    }

    fun setCurrentItem(position: Int) {
        viewModelScope.launch {
            // With pageCount 5, positions 0 to 4 are accepted, while 5 or -1 are dropped silently.
            if ((0 until pageCount).contains(position)) {
                Log.v(TAG, "setCurrentItem($position)")
                _currentPage.value = position
            }
        }
    }

    class ViewModelFactory(private var fragment: PdfPreviewDialogFragment?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing "pdf.url" argument throws IllegalStateException with the message "Missed
            // pdf url".
            val url = fragment?.arguments?.getString("pdf.url", null)
                ?: error("Missed pdf url")

            val viewModel = PdfPreviewViewModel(url)
            // The fragment reference is released here, so a second create call on the same factory
            // fails with "Missed pdf url".
            fragment = null

            if (modelClass.isAssignableFrom(PdfPreviewViewModel::class.java)) {
                return viewModel as T
            }

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    companion object {
        private val TAG = PdfPreviewViewModel::class.java.simpleName
    }
}
