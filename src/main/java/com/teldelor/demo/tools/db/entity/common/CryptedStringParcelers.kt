/*
 * AccountEntity names these parcelers in its TypeParceler annotations. Each one writes the wrapped
 * value as a plain string, or null, and wraps it again when reading.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import com.teldelor.libraries.utils.networking.CryptedString
import kotlinx.parcelize.Parceler

/** Parcels a CryptedString field of an entity as its value. */
object CryptedEmailParceler : Parceler<CryptedString.Email?> {
    /**
     * readString gives null for a written null, and then no wrapper is made, so a null field comes
     * back null.
     */
    override fun create(parcel: Parcel) = parcel.readString()?.let { CryptedString.Email(it) }
    override fun CryptedString.Email?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.value)
}

object CryptedPhoneParceler : Parceler<CryptedString.Phone?> {
    override fun create(parcel: Parcel) = parcel.readString()?.let { CryptedString.Phone(it) }
    override fun CryptedString.Phone?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.value)
}

object CryptedWebParceler : Parceler<CryptedString.Web?> {
    override fun create(parcel: Parcel) = parcel.readString()?.let { CryptedString.Web(it) }
    override fun CryptedString.Web?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.value)
}
