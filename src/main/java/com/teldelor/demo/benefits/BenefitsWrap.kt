package com.teldelor.demo.benefits

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A benefit of the user's ticket, with its optional file. */
@Keep
@Parcelize
data class Benefit(
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    /** Whether the list shows the benefit opened (its description and document). */
    val isOpen: Boolean = false,
) : Parcelable

/** The user's benefits (GET api/user/getBenefits). */
@Keep
data class BenefitsWrap(val benefits: List<Benefit>? = null) {
    companion object {
        fun fromJson(json: String): BenefitsWrap? = try {
            Gson().fromJson(json, BenefitsWrap::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
