package com.teldelor.demo.tools.db.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The event's floor-plan links (GET /app/inVisualJson): which vendor id stands for which stand;
 * stored in the invisual table.
 */
@Keep
data class InVisualPojo(
    @SerializedName("stands") val stands: List<Stand>? = null,
) {
    @Keep
    data class Stand(
        @SerializedName("stand_name") val standName: String,
        @SerializedName("vendor_id") val vendorId: String,
    )
}
