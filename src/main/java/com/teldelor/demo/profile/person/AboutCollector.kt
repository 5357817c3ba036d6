/*
 * Collects a nullable description and renders it as HTML, with links enabled and images off, into
 * the about block. The block is shown only when that render returns true.
 */
package com.teldelor.demo.profile.person

import androidx.core.view.isVisible
import com.teldelor.demo.tools.extension.setHtmlExtended

internal class AboutCollector internal constructor(
    private val fragment: PersonProfileFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(description: String?) {
        with(fragment.bindingContent) {
            with(about) {
                container.isVisible = descriptionText.setHtmlExtended(
                    htmlText = description,
                    needLinkify = true,
                    withImages = false
                )
                // The expand button and its gradient appear only when the text does not fit;
                // fits=false shows both.
                descriptionText.checkExpandable { fits ->
                    descriptionExpand.isVisible = !fits
                    descriptionExpandGradient.isVisible = !fits
                }
            }
        }
    }
}
