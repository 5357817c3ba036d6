/*
 * Gson type token for the nested WsResponse.WsResponseAnalytic type.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.google.gson.reflect.TypeToken

class WsResponseAnalyticToken : TypeToken<WsResponse.WsResponseAnalytic>()
