/*
 * Gson type token that names AnalyticActionSocket as a Type for Gson calls.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.google.gson.reflect.TypeToken

class AnalyticActionSocketToken : TypeToken<AnalyticActionSocket>()
