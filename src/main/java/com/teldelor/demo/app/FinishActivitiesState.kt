package com.teldelor.demo.app

/** Why the open screens must close (observed by the activities). */
enum class FinishActivitiesState {
    None, CriticalUpdate, EventRemoved, UnAuthorizedAccess
}

/** A request to the activity stack to close its screens. */
enum class FinishStackActivityAction {
    None, FinishAll
}
