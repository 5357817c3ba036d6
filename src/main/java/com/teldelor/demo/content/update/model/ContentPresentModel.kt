/*
 * Builds the displayed form of one content row from its database form, choosing a thumbnail url
 * and placeholder icon on the way. isEqualItem decides whether two items are the same entry,
 * isEqualContent whether their shown fields match, and payloadBy lists which fields differ from
 * another item.
 */
package com.teldelor.demo.content.update.model

import com.teldelor.demo.content.update.DownloadStateRefactor
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.tools.MimeResourcesHandler
import com.teldelor.demo.tools.db.entity.helpers.ContentDetailInterface
import okhttp3.MediaType

data class ContentPresentModel(
    val id: Long,
    val title: String?,
    val url: String?,
    val format: String?,
    override val mediaType: MediaType?,
    val itemType: Int,
    val imageInfo: ContentPayload.ImageInfo,
    val state: DownloadStateRefactor,
) : EqualsInterface, ContentDetailInterface {

    // Extension after "=." in the url, "file" when there is none
    private val uiFormat by lazy {
        (url?.takeIf { it.contains("=.") }
            ?.split("=.")
            ?.lastOrNull()
            ?: "file")
            .uppercase()
    }

    override val fileUrl: String? = url
    override val fileName: String? = title
    override val fileFormat: String? = format

    /**
     * A PDF gets a thumbnail url on apiUrl built from its id, a url starting with http is kept as
     * is, and any other url is joined under webUrl, so docs/a.jpg becomes webUrl/docs/a.jpg.
     */
    constructor(
        model: ContentDBModel,
        apiUrl: String,
        webUrl: String,
        state: DownloadStateRefactor,
    ) : this(
        model.id,
        model.title,
        model.url,
        model.format,
        model.mediaType,
        model.itemType,
        imageInfo =
        ContentPayload.ImageInfo(
            url =
            if (model.mediaType?.type == "application" && model.mediaType?.subtype == "pdf") {
                "$apiUrl/app/image/?model=pdfThumbnail&id=${model.id}"
            } else if (model.url?.startsWith("http") == true) {
                model.url
            } else {
                "$webUrl/${model.url}"
            },
            placeholder = MimeResourcesHandler.mimeIconFromType(model.mediaType),
        ),
        state = state,
    )

    /**
     * Checks format, title, state and imageInfo only; id, url and itemType are not compared here.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        return other is ContentPresentModel && format == other.format &&
            title == other.title &&
            state == other.state &&
            imageInfo == other.imageInfo
    }

    /**
     * Equal ids with different itemType values count as different entries.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        return other is ContentPresentModel && id == other.id && itemType == other.itemType
    }

    /**
     * Against another ContentPresentModel each field is filled only when it differs and left null
     * when equal, so a new image alone yields a payload holding just imageInfo. A null title is
     * turned into an empty string before comparing, so it never equals another null title. Any
     * other argument, including null, gets every field filled.
     */
    override fun payloadBy(other: EqualsInterface?): ContentPayload {
        return (other as? ContentPresentModel)?.let { model ->
                ContentPayload(
                    title = (title ?: "").takeIf { it != model.title },
                    format = uiFormat.takeIf { it != model.uiFormat },
                    state = state.takeIf { it != model.state },
                    imageInfo = imageInfo.takeIf { it != model.imageInfo },
                )
            }
            ?: ContentPayload(
                title = title ?: "",
                format = uiFormat,        // Always passed
                state = state,            // Always passed
                imageInfo = imageInfo,    // Always passed
            )
    }
}
