package com.teldelor.demo.tools.db.entity.helpers

import okhttp3.MediaType

/** A file that can be downloaded: where it is, what it is called and what type it holds. */
interface ContentDetailInterface {
    val fileUrl: String?
    val fileName: String?
    val fileFormat: String?
    val mediaType: MediaType?
}
