package com.teldelor.demo.barcode.dialog

/** How a scanned list is ordered: by which field, and in which direction. */
data class ScannedSortModel(val field: Field, val ascending: Boolean = true) {
    enum class Field { Date, Name }
}
