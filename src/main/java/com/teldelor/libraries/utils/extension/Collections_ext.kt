package com.teldelor.libraries.utils.extension

/**
 * True when both lists hold the same items the same number of times, in any order.
 */
fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    if (this == null || other == null) return this == other
    if (size != other.size) return false
    return groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}
