package com.teldelor.demo.app

import com.teldelor.libraries.utils.networking.Resource

/**
 * Passes the lead capture request for one exhibitor to requestRepository.
 */
suspend fun AppDelegate.requestLeadCapture(exhibitorId: Long): Resource<Boolean> =
    requestRepository.leadCapture(exhibitorId)
