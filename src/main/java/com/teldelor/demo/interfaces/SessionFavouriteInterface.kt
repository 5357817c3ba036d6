package com.teldelor.demo.interfaces

/** Marks a favourite that is a session (kept in the user's session schedule). */
interface SessionFavouriteInterface
