package com.teldelor.libraries.utils.extension

/** This value when it differs from [other], else null (nothing changed). */
fun String.checkEqual(other: String?): String? = takeIf { it != other.orEmpty() }
