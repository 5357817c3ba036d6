package com.teldelor.demo.interfaces

/** Marks a favourite that is an exhibitor event (kept in the user's exhibitor-event schedule). */
interface ExhibitoreventFavouriteInterface
