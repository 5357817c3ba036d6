/*
 * Describes a list filter that a link carries, as a sealed hierarchy that kotlinx.serialization
 * can write and read and that Android can parcel. Each kind's @SerialName is the class
 * discriminator kotlinx.serialization uses for that kind. The link handlers put a list of these
 * into a Bundle under LocalLinkFabric.QueryArgument. The opened list reads that list back through
 * filtersOf, which turns each filter into FilterModels with filterModels and numbers the groups
 * that remain.
 */
package com.teldelor.demo.tools.utils.links

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.teldelor.demo.filterable.filterselection.FilterModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A filter that a link puts on a list (its "query" argument), one kind per filter group: the ids
 * of the group's values ([ids]), or for a custom field its [Custom.name] and [Custom.values].
 */
@Serializable
sealed class QueryFilter : Parcelable {
    /**
     * The empty default holds for Custom and IsNew, which don't override it, so their ids are
     * always empty.
     */
    open val ids: List<Long> get() = emptyList()

    /**
     * Every field has a default, so a serialized filter that has only its type decodes as an empty
     * filter of that kind.
     */
    @Serializable @SerialName("activitycategory") @Parcelize class ActivityCategory(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("businessareacategory") @Parcelize class BusinessAreaCategory(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("country") @Parcelize class Country(override val ids: List<Long> = emptyList()) : QueryFilter()
    /**
     * Each entry of values becomes its own Field FilterModel under the same name, and name may be
     * null.
     */
    @Serializable @SerialName("custom") @Parcelize class Custom(val name: String? = null, val values: List<String> = emptyList()) : QueryFilter()
    @Serializable @SerialName("exhibitorcategory") @Parcelize class ExhibitorCategory(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("hall") @Parcelize class Hall(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("participantcategory") @Parcelize class ParticipantCategory(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("profile") @Parcelize class Profile(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("sessioncategory") @Parcelize class SessionCategory(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("sessionetype") @Parcelize class SessionEType(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("sessiontag") @Parcelize class SessionTag(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("sessiontrack") @Parcelize class SessionTrack(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("sessiontype") @Parcelize class SessionType(override val ids: List<Long> = emptyList()) : QueryFilter()
    @Serializable @SerialName("tag") @Parcelize class Tag(override val ids: List<Long> = emptyList()) : QueryFilter()
    /**
     * Has no fields; filterModels returns null for it, so filtersOf drops it.
     */
    @Serializable @SerialName("isnew") @Parcelize data object IsNew : QueryFilter()

    /** This filter as the values of a list filter group; null for the kinds that the lists don't filter by. */
    fun filterModels(): Set<FilterModel>? {
        // Only these six kinds and Custom produce models; BusinessAreaCategory, ExhibitorCategory,
        // Hall, Profile, SessionCategory, SessionEType, Tag and IsNew return null. Custom returns
        // early because it builds its models from values, not ids.
        val type = when (this) {
            is ActivityCategory -> FilterModel.FilterType.ActivityCategory()
            is Country -> FilterModel.FilterType.Country
            is ParticipantCategory -> FilterModel.FilterType.ParticipantCategory()
            is SessionTag -> FilterModel.FilterType.SessionTag()
            is SessionTrack -> FilterModel.FilterType.SessionTrack
            is SessionType -> FilterModel.FilterType.SessionType()
            is Custom -> return values.map { FilterModel(FilterModel.FilterType.Field(), 0, name, it) }.toSet()
            else -> return null
        }
        // An empty ids gives an empty set rather than null, so filtersOf still keeps it as a
        // group. For example, SessionTag(ids = [3, 5]) gives the models for SessionTag 3 and
        // SessionTag 5.
        return ids.map { FilterModel(type, it) }.toSet()
    }

    /**
     * filtersOf returns null when there is no bundle or no list. It drops the kinds that return
     * null before it numbers the groups, so the keys count the kept groups. For example, [Hall,
     * Country([1]), Custom("x", ["a"])] becomes {0: Country models, 1: Custom models}. An empty
     * result is returned as null.
     */
    companion object {
        /** The filters of a link in a list's [arguments], one group each; null when there are none. */
        fun filtersOf(arguments: Bundle?): Map<Int, Set<FilterModel>>? =
            arguments?.let { BundleCompat.getParcelableArrayList(it, LocalLinkFabric.QueryArgument, QueryFilter::class.java) }
                ?.mapNotNull { it.filterModels() }?.withIndex()?.associate { it.index to it.value }?.takeIf { it.isNotEmpty() }
    }
}
