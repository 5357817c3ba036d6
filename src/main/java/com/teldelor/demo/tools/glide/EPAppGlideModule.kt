/*
 * Sets up the app-wide Glide instance: a larger memory cache, error-only logging, and network
 * loads sent through an OkHttp client that adds a User-Agent header. Glide finds this class by its
 * @GlideModule annotation and calls applyOptions and registerComponents as it starts. Manifest
 * parsing is off, so Glide reads no modules declared in the manifest.
 */
package com.teldelor.demo.tools.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.networking.HeaderInterceptor
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.OkHttpClient
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class EPAppGlideModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Sizes the memory cache for three screens' worth of pixels, not the calculator's default.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(3F)
            .build()
        // The size the calculator gives is in bytes, and the LRU cache evicts the least recently
        // used images once that limit is reached.
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        builder.setLogLevel(Log.ERROR)

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        val client = OkHttpClient.Builder()
            .addInterceptor(
                HeaderInterceptor(
                    mapOf(
                        "User-Agent" to AppDelegate.userAgent

                    ))
            )
            .build()
        // Replaces the default GlideUrl to InputStream loader, so Glide's URL image fetches go
        // through this client and carry its header.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))

    }

    override fun isManifestParsingEnabled() = false
}
