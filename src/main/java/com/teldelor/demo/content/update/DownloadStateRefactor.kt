/*
 * Closed set of download states: idle, queued, failed, a progress value, or finished with an
 * optional file URL.
 */
package com.teldelor.demo.content.update

sealed class DownloadStateRefactor {
    data object None: DownloadStateRefactor()
    data object Pending: DownloadStateRefactor()
    data object Fail: DownloadStateRefactor()
    data class Progress(val progress: Int): DownloadStateRefactor()
    data class Success(val fileUrl: String?): DownloadStateRefactor()
}
