/*
 * Sealed snackbar messages, with one case, Favourite, carrying a title.
 */
package com.teldelor.demo.profile.person.model

sealed class SnackBarInfo {
    data class Favourite(val title: String): SnackBarInfo()
}
