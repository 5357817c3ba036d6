package com.teldelor.demo.tools.limits

import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.WSSocketApiService

/**
 * Keeps who the meeting and message limits are checked for: the logged account, the socket of
 * the session and the database of the event.
 */
class LimitManager private constructor() {
    var accountId: Long? = null
        private set
    var socket: WSSocketApiService? = null
        private set
    var dbRepository: DbRepository? = null
        private set

    fun initialize(accountId: Long?, socket: WSSocketApiService?, db: DbRepository?) {
        this.accountId = accountId
        this.socket = socket
        this.dbRepository = db
    }

    companion object {
        private val sInstance by lazy { LimitManager() }

        fun getInstance(): LimitManager = sInstance
    }
}
