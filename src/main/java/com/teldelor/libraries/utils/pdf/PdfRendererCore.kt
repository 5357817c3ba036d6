package com.teldelor.libraries.utils.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A local PDF file opened for drawing its pages. Pages are drawn on the IO dispatcher; cancelling
 * this scope closes the file.
 */
class PdfRendererCore(context: Context, file: File) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    /** The renderer owns the file's descriptor and closes it with itself. */
    private val renderer = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { descriptor ->
        try {
            PdfRenderer(descriptor)
        } catch (e: Throwable) {
            descriptor.close()
            throw e
        }
    }

    val pageCount: Int = renderer.pageCount

    init {
        coroutineContext[kotlinx.coroutines.Job]?.invokeOnCompletion {
            synchronized(renderer) { renderer.close() }
        }
    }

    /** Draws page [index] at [width] px wide (the page's proportions kept); [onReady] gets null when it can't be drawn. */
    fun renderPage(index: Int, width: Int, onReady: (Bitmap?) -> Unit) {
        launch {
            val bitmap = runCatching {
                synchronized(renderer) {
                    renderer.openPage(index).use { page ->
                        val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                            eraseColor(Color.WHITE)
                            page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }.getOrNull()
            withContext(Dispatchers.Main) { onReady(bitmap) }
        }
    }
}
