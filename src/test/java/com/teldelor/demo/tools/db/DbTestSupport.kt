package com.teldelor.demo.tools.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment

/** The app's AppDatabase in memory, with the info row the factory writes (event 7, user 11, lead). */
fun testDatabase(): AppDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .addCallback(AppDatabase.initialInfo(7L, 11L, "token", true))
        .allowMainThreadQueries()
        .build()
