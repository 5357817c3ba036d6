package com.teldelor.demo.models.session

import com.teldelor.demo.tools.FormatContainerInterface
import java.time.ZonedDateTime

/**
 * The time of a session as SessionDateTimeFormatter shows it; [ongoing] marks a session that is
 * running now.
 */
data class SessionTimeContainer(
    override val start: ZonedDateTime?,
    override val end: ZonedDateTime?,
    val ongoing: Boolean,
    override val showLocalTime: Boolean
) : FormatContainerInterface
