package com.teldelor.demo.models.config.schedule

/** The schedule tab the screen opens on. */
enum class DefaultTabConfig { All, Diary, Optional }
