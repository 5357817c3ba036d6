package com.teldelor.demo.content

/** A download's state as it is kept with a content or meeting file. */
enum class DownloadState { NoDownload, InProgress, SuccessDownload, FailDownload }
