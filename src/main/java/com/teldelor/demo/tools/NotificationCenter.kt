/*
 * Two ways of sending app-wide signals live here. The companion's static helpers wrap
 * LocalBroadcastManager, building each intent action from a fixed prefix plus a tag. The single
 * instance keeps a tag-to-observer map, and its notify and removeObserver calls queue work onto
 * the main thread. Because that queue runs in order, a removal posted after a notify takes effect
 * only once that notify's delivery has run.
 */
package com.teldelor.demo.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.interfaces.NotificationObserver

class NotificationCenter private constructor() {
    /**
     * Each tag maps to a HashSet, so an observer is held at most once per tag. The map is public
     * and not synchronized; the tasks below touch it only on the main thread.
     */
    val observersMap = HashMap<String, HashSet<NotificationObserver>>()

    // Observer tasks are always run on the main thread
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "NotificationCenter"

        const val TAG_FINISH_ALL_ACTIVITIES = "FINISH_ALL_ACTIVITIES"
        const val TAG_DB_UPDATED = "db_updated"

        const val TAG_INFO_BUNDLE = "TAG INFO BUNDLE"

        private val instance = NotificationCenter()

        fun getInstance(): NotificationCenter {
            return instance
        }

        // The filter action is the prefix plus the tag, for example
        // "com.teldelor.mobileteam.app1.db_updated". It matches only intents that
        // sendLocalNotification builds with the same tag.
        fun registerReceiver(receiver: BroadcastReceiver, tag: String) {
            Log.d(TAG, "registerReceiver tag: $tag")
            LocalBroadcastManager.getInstance(EPApplication.epApp).registerReceiver(
                receiver,
                IntentFilter("com.teldelor.mobileteam.app1." + tag)
            )
        }

        fun sendLocalNotification(tag: String) {
            sendLocalNotification(tag, null)
        }

        fun sendUnauthorizdNotification() {
            sendLocalNotification(TAG_FINISH_ALL_ACTIVITIES)
        }

        fun unregisterReceiver(receiver: BroadcastReceiver) {
            Log.d(TAG, "unregisterReceiver: $receiver")
            LocalBroadcastManager.getInstance(EPApplication.epApp).unregisterReceiver(receiver)
        }

        // The bundle is attached under TAG_INFO_BUNDLE only when it is non-null, so receivers must
        // handle the extra being absent.
        fun sendLocalNotification(tag: String, bundle: Bundle?) {
            Log.d(TAG, "send notification tag: $tag")
            val intent = Intent("com.teldelor.mobileteam.app1." + tag)
            if (bundle != null) {
                intent.putExtra(TAG_INFO_BUNDLE, bundle)
            }
            LocalBroadcastManager.getInstance(EPApplication.epApp).sendBroadcast(intent)
        }
    }

    /**
     * Delivery is posted even when called on the main thread, so observers run later and never
     * inside this call.
     */
    fun notify(tag: String) {
        handler.post(NotifyTask(tag))
    }

    fun removeObserver(tag: String, observer: NotificationObserver) {
        handler.post(RemoveObserverTask(tag, observer))
    }

    private inner class NotifyTask(var tag: String) : Runnable {
        override fun run() {
            val observers = observersMap[tag]
            Log.d(TAG, observers.toString())
            if (observers != null && observers.isNotEmpty()) {
                val thread = Thread.currentThread()
                Log.d(TAG, "Notify :$thread")
                // A removeObserver call made from receiveNotification only posts a task, so it
                // cannot change this set during the loop.
                for (item in observers) {
                    item.receiveNotification(tag)
                }
            }
        }
    }

    private inner class RemoveObserverTask(
        var tag: String,
        var observer: NotificationObserver
    ) : Runnable {
        override fun run() {
            val observers = observersMap[tag]
            if (observers != null) {
                try {
                    observers.remove(observer)
                    // Empty sets are dropped, so a later notify for this tag finds null and does
                    // nothing.
                    if (observers.isEmpty()) {
                        observersMap.remove(tag)
                    }
                    val thread = Thread.currentThread()
                    Log.d(TAG, "Remove observer: tag='$tag', observer=$observer, $thread")
                } catch (e: NullPointerException) {
                    Crashlytics.recordException(e)
                }
            }
        }
    }
}
