/*
 * Carries the arguments for a product lead list and makes them Parcelable by hand. writeToParcel
 * and createFromParcel must use the same order: the checkable flag first, then each nullable field
 * as an int marker followed by its value.
 */
package com.teldelor.demo.profile.person.model

import android.os.Parcel
import android.os.Parcelable

data class ProductLeadListArgs(
    val checkable: Boolean,
    val checkedProducts: List<Long>?,
    val leadExhibitorId: Long?,
    val scanId: Long?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (checkable) 1 else 0)
        // A null list writes only marker 0. An empty list writes 1 and then size 0, so the two
        // stay distinct after reading.
        if (checkedProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkedProducts.size)
            for (checkedProduct in checkedProducts) {
                dest.writeLong(checkedProduct)
            }
        }
        if (leadExhibitorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(leadExhibitorId)
        }
        if (scanId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(scanId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductLeadListArgs> {
        override fun createFromParcel(source: Parcel): ProductLeadListArgs {
            val checkable = source.readInt() != 0

            val checkedProducts = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // Reads exactly the written count of longs. For example, [4, 9] is stored as 1, 2,
                // 4, 9.
                List(size) {
                    source.readLong()
                }
            }

            val leadExhibitorId = if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }

            val scanId = if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }

            return ProductLeadListArgs(checkable, checkedProducts, leadExhibitorId, scanId)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductLeadListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
