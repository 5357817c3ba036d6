/*
 * Names the four states a screen can be in, ending with Finish.
 */
package com.teldelor.demo.profile.person.model

enum class ScreenViewState {
    LeadEdit,
    LeadPreview,
    PersonOnlyPreview,
    Finish
}
