/*
 * Shows the web block only for a non-null link. The link is passed to setHtml in both cases, so
 * null hides the block.
 */
package com.teldelor.demo.profile.person

import androidx.core.view.isVisible
import com.teldelor.demo.tools.extension.setHtml

internal class WebLinkCollector internal constructor(
    private val fragment: PersonProfileFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(link: String?) {
        with(fragment.bindingContent) {
            with(web) {
                container.isVisible = link != null
                webLink.setHtml(link)
            }
        }
    }
}
