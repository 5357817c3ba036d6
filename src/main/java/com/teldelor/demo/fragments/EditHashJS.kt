package com.teldelor.demo.fragments

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Lets a web page tell the app that its address hash changed to one of a few known values (the
 * profile editor's "#profile_saved").
 */
object EditHashJS {
    const val INTERFACE_NAME = "EditHashJS"

    interface OnReceiveHash {
        fun didReceiveHash(hash: String)
    }

    /** Reports the hashes of [hashes] that the page in [webView] reaches to [receiver], on the main thread. */
    fun addJSInterface(webView: WebView, hashes: List<String>, receiver: OnReceiveHash) {
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onHash(hash: String) {
                if (hash in hashes) webView.post { receiver.didReceiveHash(hash) }
            }
        }, INTERFACE_NAME)
    }

    /** Makes the loaded page report its hash now and on each change. */
    fun activate(webView: WebView) {
        webView.evaluateJavascript(
            "(function(){var r=function(){$INTERFACE_NAME.onHash(window.location.hash);};" +
                "window.addEventListener('hashchange',r);r();})();", null
        )
    }
}
