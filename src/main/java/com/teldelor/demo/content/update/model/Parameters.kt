/*
 * Parcelable arguments that pair an id with the kind of item it refers to: exhibitor, exhibitor
 * event or product.
 */
package com.teldelor.demo.content.update.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Parameters : Parcelable {
    abstract val id: Long

    @Parcelize
    data class Exhibitor(override val id: Long) : Parameters()

    @Parcelize
    data class ExhibitorEvent(override val id: Long) : Parameters()

    @Parcelize
    data class Product(override val id: Long) : Parameters()
}
