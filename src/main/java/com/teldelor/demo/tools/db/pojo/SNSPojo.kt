package com.teldelor.demo.tools.db.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Speed networking as the server sends it.
 */
@Keep
class SNSPojo {
    /** One meeting of a speed-networking session (user_sns_meeting's columns). */
    @Keep
    data class MeetingPojo(
        @SerializedName("parent_id") val parentId: Long = 0L,
        @SerializedName("table") val table: Long? = null,
        @SerializedName("sponsored") val sponsored: Boolean = false,
        @SerializedName("time_start") val timeStart: Long? = null,
        @SerializedName("time_end") val timeEnd: Long? = null,
        @SerializedName("account_id") val accountId: Long = 0L,
        @SerializedName("account_role") val accountRole: Int = 0,
    )
}
