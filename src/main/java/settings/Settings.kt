/*
 * Wraps one SharedPreferences file named settings. init must run before either getter, and each
 * getter returns the stored value, or the given default when the key is absent.
 */
package settings

import android.content.Context
import android.content.SharedPreferences

// The app's stored settings; init is called once by the start.
object Settings {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
}
