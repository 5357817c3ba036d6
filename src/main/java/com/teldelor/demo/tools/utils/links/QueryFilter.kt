package com.teldelor.demo.tools.utils.links

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A filter that a link puts on a list (its "query" argument), one kind per filter group.
 */
@Serializable
sealed class QueryFilter : Parcelable {
    @Serializable @Parcelize class ActivityCategory : QueryFilter()
    @Serializable @Parcelize class BusinessAreaCategory : QueryFilter()
    @Serializable @Parcelize class Country : QueryFilter()
    @Serializable @Parcelize class Custom : QueryFilter()
    @Serializable @Parcelize class ExhibitorCategory : QueryFilter()
    @Serializable @Parcelize class Hall : QueryFilter()
    @Serializable @Parcelize class ParticipantCategory : QueryFilter()
    @Serializable @Parcelize class Profile : QueryFilter()
    @Serializable @Parcelize class SessionCategory : QueryFilter()
    @Serializable @Parcelize class SessionEType : QueryFilter()
    @Serializable @Parcelize class SessionTag : QueryFilter()
    @Serializable @Parcelize class SessionTrack : QueryFilter()
    @Serializable @Parcelize class SessionType : QueryFilter()
    @Serializable @Parcelize class Tag : QueryFilter()
    @Serializable @SerialName("isnew") @Parcelize data object IsNew : QueryFilter()
}
