package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.AccountEntitySealed
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.scan.ScanEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A scan ([id] = its server id) with the products checked on it and the scanned account, from the
 * event's accounts ([account]) or either table ([accountInfo]).
 */
@Parcelize
data class ScanAccountDbModel(
    val id: Long,
    val scan: ScanEntity,
    val products: List<Long>?,
    val account: Account?,
    val accountInfo: @RawValue AccountEntitySealed?,
) : Parcelable {
    @IgnoredOnParcel
    val analyticActionInfo: AnalyticActionInfo? = account?.analyticActionInfo
}
