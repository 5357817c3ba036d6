/*
 * Sealed Parcelable hierarchy describing which person list to page through; each subclass supplies
 * an id, a PersonType and the two flags checkGDPR and handlePermissions. Being @Parcelize classes,
 * instances can be written to and read from a Parcel.
 */
package com.teldelor.demo.tools.db.repository.paged

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.feature.list.persons.core.PersonType

import kotlinx.parcelize.Parcelize

sealed class PersonPagedRepositoryInfo: Parcelable {

    abstract val id: Long
    abstract val personType: PersonType
    abstract val checkGDPR: Boolean
    abstract val handlePermissions: Boolean

    @Parcelize
    data class Any(
        override val personType: PersonType = PersonType.Participant
    ): PersonPagedRepositoryInfo() {
        override val id: Long = -1
        override val checkGDPR = true
        override val handlePermissions = true
    }

    @Parcelize
    data class Exhibitor(
        override val id: Long,
        override val personType: PersonType = PersonType.TeamMember
    ): PersonPagedRepositoryInfo() {
        override val checkGDPR = true
        override val handlePermissions = true
    }

    @Parcelize
    data class ExhibitorEvent(
        override val id: Long,
        override val personType: PersonType,
    ): PersonPagedRepositoryInfo() {
        override val checkGDPR = true
        override val handlePermissions = true
    }

    @Parcelize
    data class Session(
        override val id: Long,
        override val personType: PersonType,
    ): PersonPagedRepositoryInfo() {
        override val checkGDPR = true
        override val handlePermissions = true
    }

    @Parcelize
    data class RoundtableTopicModerator(
        override val id: Long,
        override val personType: PersonType = PersonType.Moderator,
    ): PersonPagedRepositoryInfo() {
        /**
         * Only the two roundtable variants turn checkGDPR and handlePermissions off; the other
         * four subclasses set both to true.
         */
        override val checkGDPR = false
        override val handlePermissions = false
    }

    /**
     * table is data no other subclass carries; as a constructor property it is parcelled along
     * with id and personType.
     */
    @Parcelize
    data class RoundtableTopicTableParticipant(
        override val id: Long,
        val table: Int,
        override val personType: PersonType = PersonType.Participant,
    ): PersonPagedRepositoryInfo() {
        override val checkGDPR = false
        override val handlePermissions = false
    }
}
