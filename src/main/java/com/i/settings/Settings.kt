/*
 * Declares string-keyed storage: typed getters that fall back to a default, setters, removal and
 * an empty named companion.
 */
package com.i.settings

interface Settings {
    fun remove(key: String)
    fun getInt(key: String, defaultValue: Int): Int
    fun setString(key: String, string: String)
    fun getString(key: String): String?
    fun setBoolean(key: String, boolean: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    companion object SettingsHolder
}
