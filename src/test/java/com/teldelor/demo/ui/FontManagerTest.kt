/*
 * Checks that FontManager resolves font names to typefaces through its asynchronous callback,
 * including a fallback face for an unknown name and null for a null name, and that the app
 * delegate supplies its two icon typefaces.
 */
package com.teldelor.demo.ui

import android.graphics.Typeface
import android.os.Looper
import com.teldelor.demo.app.AppDelegate
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FontManagerTest {
    private fun font(name: String?, isHeader: Boolean): Typeface? {
        var done = false
        var result: Typeface? = null
        FontManager.setFontName(name, isHeader) { result = it; done = true }
        // At most 100 rounds of 50 ms main-looper time plus 10 ms real sleep, so the callback has
        // about a second of wall time before assertTrue fails.
        for (i in 0 until 100) {
            if (done) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(done)
        return result
    }

    @Test
    fun fontNamesFromTheApiGiveTypefaces() {
        assertNotNull(font("Roboto Condensed", isHeader = true))
        assertNotNull(font("open-sans", isHeader = false))
        assertNotNull(font("no such font", isHeader = false))   // the default text face
        assertNull(font(null, isHeader = false))
        assertNotNull(AppDelegate.instance.getFontAwesomeTypeface())
        assertNotNull(AppDelegate.instance.getMaterialTypeface())
    }
}
