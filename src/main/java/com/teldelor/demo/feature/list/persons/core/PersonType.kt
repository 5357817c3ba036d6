/*
 * Person roles, serialized by constant name, so renaming a constant changes the serialized value.
 */
package com.teldelor.demo.feature.list.persons.core

import kotlinx.serialization.Serializable

@Serializable
enum class PersonType {
    Participant,
    TeamMember,
    SpeakerModerator,
    Buyer,
    Moderator,
    Speaker,
    ExhibitorEventContact,
}
