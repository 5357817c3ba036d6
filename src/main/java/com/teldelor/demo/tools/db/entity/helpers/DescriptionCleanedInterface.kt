package com.teldelor.demo.tools.db.entity.helpers

/**
 * An item whose HTML description can be shown as plain text.
 */
interface DescriptionCleanedInterface {
    val descriptionCleaned: String
}
