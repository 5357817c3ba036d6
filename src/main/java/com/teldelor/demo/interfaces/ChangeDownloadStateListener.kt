package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail

/** What a contents row asks of its screen: start or cancel its download, and what follows its end. */
interface ChangeDownloadStateListener {
    fun cancelDownload(model: ContentDetail)
    fun startDownload(model: ContentDetail)
    fun afterSuccessDownload(model: ContentDetail)
    fun afterFailDownload(model: ContentDetail)
}
