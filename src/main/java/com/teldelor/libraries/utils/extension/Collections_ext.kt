package com.teldelor.libraries.utils.extension

/**
 * True when both lists hold the same items the same number of times, in any order.
 */
fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    if (this == null || other == null) return this == other
    if (size != other.size) return false
    return groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}

/**
 * Joins the items with [separator], each put into [format] first: listOf("a=1", "b=2") with
 * " OR " gives "(a=1) OR (b=2)".
 */
fun Iterable<String>.joinToStringWrapped(separator: String, format: String = "(%s)"): String =
    joinToString(separator) { format.format(it) }
