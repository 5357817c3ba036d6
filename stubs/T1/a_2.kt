/*
 * Stand-in for T1.a_2, an obfuscated preferences helper of unknown origin used by AppDelegate,
 * AppDatabase and Synchronization. Only the members those callers use, on the app's default
 * SharedPreferences file.
 */
package T1

import android.content.Context
import android.content.SharedPreferences

@Suppress("ClassName")
class a_2(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** String, or [default] when absent. */
    fun v(key: String, default: String?): String? = preferences.getString(key, default)

    /** Removes [key]. */
    fun m(key: String) = preferences.edit().remove(key).apply()

    fun j(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun o(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun k(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun q(key: String, default: Int): Int = preferences.getInt(key, default)

    fun h(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun s(key: String, default: Long): Long = preferences.getLong(key, default)

}
