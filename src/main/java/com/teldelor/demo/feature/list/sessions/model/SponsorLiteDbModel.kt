package com.teldelor.demo.feature.list.sessions.model

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * A sponsor as lists show it, with the exhibitor ([account]) whose profile it opens when the
 * sponsor is an exhibitor of the event. [imageBucket] and [showPlaceholder] are set by the screen.
 */
data class SponsorLiteDbModel(
    val sponsor: SponsorEntity,
    val account: ExhibitorEntity?
) : Parcelable, Imaginable {
    override val photoSuffix: String? get() = sponsor.logo
    override val initials: String? get() = sponsor.title?.trim()?.firstOrNull()?.toString()

    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = false


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sponsor, flags)
        parcel.writeParcelable(account, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorLiteDbModel> = object : Parcelable.Creator<SponsorLiteDbModel> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): SponsorLiteDbModel = SponsorLiteDbModel(
                parcel.readParcelable<SponsorEntity>(SponsorEntity::class.java.classLoader)!!,
                parcel.readParcelable<ExhibitorEntity>(ExhibitorEntity::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<SponsorLiteDbModel?> = arrayOfNulls(size)
        }
    }
}
