package com.teldelor.demo.feature.list.core

/**
 * A list item that the adapters diff: the same item ([isEqualItem]), the same shown content
 * ([isEqualContent]), and the changed parts as a payload ([payloadBy]).
 */
interface EqualsInterface {
    fun isEqualItem(other: Any?): Boolean
    fun isEqualContent(other: Any?): Boolean
    fun payloadBy(other: EqualsInterface?): Any?
}
