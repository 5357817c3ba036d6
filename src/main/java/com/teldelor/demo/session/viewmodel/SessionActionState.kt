/*
 * Ten session action states covering free, moderator and paid cases, plus Hide.
 */
package com.teldelor.demo.session.viewmodel

enum class SessionActionState {
    Hide,
    Free,
    FreePast,
    FreePastScheduled,
    ForModerator,
    PastForModerator,
    Paid,
    PaidInBasket,
    PaidBooked,
    PaidPast
}
