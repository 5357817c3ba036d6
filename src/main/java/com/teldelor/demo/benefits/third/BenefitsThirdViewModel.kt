/*
 * Keeps the benefit list as LiveData and replaces it with a new list on each toggle. A download
 * takes two calls: startDownload(item) stores the benefit, then startDownload() turns it into a
 * DownloadManager request. That request is posted once, wrapped in a SingleEventInfo, through
 * downloadRequest. The factory takes the list from the fragment's arguments, falling back to the
 * stored benefits and then to an empty list.
 */
package com.teldelor.demo.benefits.third

import android.app.DownloadManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.models.livedata.SingleEventInfo

/**
 * The benefits of the tab's arguments (else the user's stored benefits), which of them are opened,
 * and the download of a benefit's document, handed to the screen as a DownloadManager request.
 */
class BenefitsThirdViewModel(benefits: List<Benefit>) : ViewModel() {
    private val _items = MutableLiveData(benefits)
    val items: LiveData<List<Benefit>> = _items

    private val _downloadRequest = MutableLiveData<SingleEventInfo<DownloadManager.Request>?>()
    val downloadRequest: LiveData<SingleEventInfo<DownloadManager.Request>?> = _downloadRequest

    private var toDownload: Benefit? = null

    fun toggleOpen(item: Benefit) {
        // Flips isOpen on a copy of every entry with the same id, so entries that share an id
        // toggle together.
        _items.value = _items.value?.map { if (it.id == item.id) it.copy(isOpen = !it.isOpen) else it }
    }

    /** Remembers [item] for the download that follows the permission check. */
    fun startDownload(item: Benefit) {
        toDownload = item
    }

    fun startDownload() {
        val item = toDownload ?: return
        // Cleared before use, so a second call without a new startDownload(item) does nothing.
        toDownload = null
        val url = item.fileUrl ?: return
        val uri = Uri.parse(url)
        // The name falls back to the URL's last path segment, then to the current time in ms. For
        // example, a URL ending in /docs/a.pdf with no fileName is saved as a.pdf under Downloads.
        val name = item.fileName ?: uri.lastPathSegment ?: "${System.currentTimeMillis()}"
        _downloadRequest.value = SingleEventInfo(
            DownloadManager.Request(uri)
                .setTitle(item.title ?: name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        )
    }

    class ViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val arguments = fragment.arguments
            // The typed getParcelableArrayList exists only from API 33 (TIRAMISU); older versions
            // use the deprecated untyped call.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelableArrayList(BenefitsTabThirdFragment.ARG_BENEFITS, Benefit::class.java)
            else @Suppress("DEPRECATION") arguments?.getParcelableArrayList(BenefitsTabThirdFragment.ARG_BENEFITS)
            // Null arguments or a missing key fall back to the stored benefits. An empty argument
            // list is kept as it is.
            return BenefitsThirdViewModel(list ?: AppDelegate.instance.getBenefits()?.benefits ?: emptyList()) as T
        }
    }
}
