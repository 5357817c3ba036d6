package com.teldelor.demo.participant

/** The actions of the my-profile screen's buttons. */
interface UserProfileSwipeHandler {
    fun openFavorites()
    fun openSchedule()
    fun editProfile()
}
