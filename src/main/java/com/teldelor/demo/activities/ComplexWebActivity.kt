/*
 * Builds its view in code: a WebView inside a FrameLayout, which is configured, then loaded from
 * the intent, and torn down on destroy. Its WebViewClient sends link requests and finished pages
 * to the two open hooks.
 */
package com.teldelor.demo.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * A web page in the app: it loads the URL of its extra [TAG_URL]; a subclass decides which links it
 * takes over ([overrideUrlLoading]), hears each finished page and sets the web view up.
 */
open class ComplexWebActivity : BaseCheckAuthActivity() {
    companion object {
        const val TAG_URL = "ComplexWebActivity.url"
    }

    protected var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        webView = view
        setContentView(FrameLayout(this).apply { addView(view) })
        // The up arrow shows only when the starting intent set is_hierarchy to true. A tap on it
        // closes the screen through onSupportNavigateUp.
        supportActionBar?.setDisplayHomeAsUpEnabled(intent.getBooleanExtra("is_hierarchy", false))
        // Runs before loadUrl so that JavaScript and the client hooks are in place for the first
        // page. An override that skips super leaves JavaScript off and both hooks unheard.
        configureWebView()
        intent.getStringExtra(TAG_URL)?.let { view.loadUrl(it) }
    }

    /**
     * Returning true keeps the WebView from loading the link. The default false lets every link
     * load in place.
     */
    open fun overrideUrlLoading(uri: Uri): Boolean = false

    open fun onPageFinished() {}

    @SuppressLint("SetJavaScriptEnabled")
    open fun configureWebView() {
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                overrideUrlLoading(request.url)

            override fun onPageFinished(view: WebView, url: String?) = this@ComplexWebActivity.onPageFinished()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The WebView is destroyed and its reference cleared before super, so it ends together with
     * the activity.
     */
    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
