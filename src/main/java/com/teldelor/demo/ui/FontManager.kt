/*
 * Resolves typefaces for UI text from font names given as strings, with two bundled fonts as
 * defaults. The default title and text faces load lazily on first access. The icon face loads when
 * the object initializes and falls back to the text face. setFontName normalizes a name and picks
 * the header or text map. It loads the resource on the IO dispatcher and passes the result to a
 * callback on the main dispatcher. A failed load is logged and replaced with the matching default.
 */
package com.teldelor.demo.ui

import android.graphics.Typeface
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.extension.extendedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FontManager {

    private const val TAG = "FontManager"

    /**
     * Loaded on first access. Any exception while loading is logged and the value becomes null.
     * setFontName then passes that null on as the header fallback.
     */
    val standardTitleTypeFace: Typeface? by lazy {
        try {
            (ResourcesCompat.getFont(EPApplication.epApp, R.font.ptsans_bold))
        } catch (e: Exception) {
            e.extendedLog(TAG, "standardTitleTypeFace")
            null
        }
    }

    val standardTextTypeFace: Typeface? by lazy {
        try {
            (ResourcesCompat.getFont(EPApplication.epApp, R.font.pt_sans))
        } catch (e: Exception) {
            e.extendedLog(TAG, "standardTextTypeFace")
            null
        }
    }

    /**
     * Not lazy, so it is evaluated when the object initializes. If getFont returns null, the elvis
     * fallback forces standardTextTypeFace to load at that moment too.
     */
    val fontAwesomeTypeface: Typeface? =
        ResourcesCompat.getFont(EPApplication.epApp, R.font.fontawesome_webfont) ?: standardTextTypeFace

    /**
     * Keys use the normalized form that setFontName builds: lowercase with underscores. A header
     * name missing here gets the title default, even when fontsTextMap has that name.
     */
    internal val fontsHeadersMap = mapOf(
        "gilroy" to R.font.gilroy_bold,
        "ibm_plex_sans" to R.font.ibm_plex_sans,
        "oswald" to R.font.oswald,
        "playfair_display" to R.font.playfair_display,
        "raleway" to R.font.raleway,
        "roboto_condensed" to R.font.roboto_condensed,
        "vollkorn" to R.font.vollkorn
    )

    /**
     * Both noto_sans and notosans point at the same resource, so either spelling resolves.
     */
    internal val fontsTextMap = mapOf(
        "fontawesome_webfont" to R.font.fontawesome_webfont,
        "fontawesome" to R.font.fontawesome,
        "gilroy" to R.font.gilroy_regular,
        "ibm_plex_sans" to R.font.ibm_plex_sans,
        "istok_web" to R.font.istok_web,
        "lato" to R.font.lato,
        "lato_bold" to R.font.lato_bold,
        "material" to R.font.material,
        "material_design_iconic_font" to R.font.material_design_iconic_font,
        "montserrat" to R.font.montserrat,
        "montserrat_bold" to R.font.montserrat_bold,
        "noto_sans" to R.font.notosans,
        "notosans" to R.font.notosans,
        "nunito" to R.font.nunito,
        "open_sans" to R.font.open_sans,
        "oswald" to R.font.oswald,
        "playfair_display" to R.font.playfair_display,
        "pt_sans" to R.font.pt_sans,
        "ptsans_bold" to R.font.ptsans_bold,
        "raleway" to R.font.raleway,
        "roboto" to R.font.roboto,
        "roboto_condensed" to R.font.roboto_condensed,
        "roboto_medium" to R.font.roboto_medium,
        "rubik" to R.font.rubik,
        "scada" to R.font.scada,
        "ubuntu" to R.font.ubuntu,
        "vollkorn" to R.font.vollkorn
    )

    /**
     * Unlike fontsTextMap, gilroy maps to R.font.gilroy here, and the bold face has its own key,
     * gilroy_bold.
     */
    val fontMap = mapOf(
        "fontawesome_webfont" to R.font.fontawesome_webfont,
        "fontawesome" to R.font.fontawesome,
        "gilroy" to R.font.gilroy,
        "gilroy_bold" to R.font.gilroy_bold,
        "ibm_plex_sans" to R.font.ibm_plex_sans,
        "istok_web" to R.font.istok_web,
        "lato" to R.font.lato,
        "lato_bold" to R.font.lato_bold,
        "material" to R.font.material,
        "material_design_iconic_font" to R.font.material_design_iconic_font,
        "montserrat" to R.font.montserrat,
        "montserrat_bold" to R.font.montserrat_bold,
        "noto_sans" to R.font.notosans,
        "notosans" to R.font.notosans,
        "nunito" to R.font.nunito,
        "open_sans" to R.font.open_sans,
        "oswald" to R.font.oswald,
        "playfair_display" to R.font.playfair_display,
        "pt_sans" to R.font.pt_sans,
        "ptsans_bold" to R.font.ptsans_bold,
        "raleway" to R.font.raleway,
        "roboto" to R.font.roboto,
        "roboto_condensed" to R.font.roboto_condensed,
        "roboto_medium" to R.font.roboto_medium,
        "rubik" to R.font.rubik,
        "scada" to R.font.scada,
        "ubuntu" to R.font.ubuntu,
        "vollkorn" to R.font.vollkorn
    )

    fun setFontName(apiStringFontName: String?, isHeader: Boolean, callback: (Typeface?) -> Unit) {
        MainScope().launch {
            // Example: "IBM-Plex Sans" becomes "ibm-plex sans", then "ibm-plex_sans", then
            // "ibm_plex_sans", which matches a map key.
            val fontName: String? = apiStringFontName?.lowercase()?.replace(" ", "_")?.replace("-", "_")

            // Chosen before switching dispatchers, so the first access to a lazy default loads
            // that font on the main dispatcher.
            val defaultFont =
                if (isHeader) standardTitleTypeFace
                else standardTextTypeFace

            callback.invoke(
                withContext(Dispatchers.IO) {
                    // stays null when no font name was given
                    var typeFace: Typeface? = null

                    // A null name skips this block entirely, so the callback receives null rather
                    // than the default. A name not in the chosen map leaves typeFace null, which
                    // the check below then replaces.
                    fontName?.let { apiStringFontName_ ->
                        (if (isHeader) fontsHeadersMap else fontsTextMap)[apiStringFontName_]?.let { fontResourceId ->
                            try {
                                typeFace = ResourcesCompat.getFont(EPApplication.epApp, fontResourceId)
                            } catch (e: Exception) {
                                Log.e(TAG, "fontName $apiStringFontName_ exception==== $e")
                                typeFace = defaultFont
                            }
                        }
                        // Covers unknown names and getFont returning null. The default itself may
                        // also be null if its own load failed.
                        if (typeFace == null) {
                            Log.e(TAG, "fontName $apiStringFontName_ using default font")
                            typeFace = defaultFont
                        }
                    }

                    typeFace
                }
            )
        }
    }
}
