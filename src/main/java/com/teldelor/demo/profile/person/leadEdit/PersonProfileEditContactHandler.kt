package com.teldelor.demo.profile.person.leadEdit

/** The lead rating's stars: [updateStar] gets the tapped star 1 to 5. */
interface PersonProfileEditContactHandler {
    fun updateStar(index: Int)
}
