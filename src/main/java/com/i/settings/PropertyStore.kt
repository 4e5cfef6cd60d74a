/*
 * Implements Settings over a java.util.Properties and stores every value as a string. Each removal
 * or write then passes the whole Properties to onModify, while reads only look up the key and
 * parse its text.
 */
package com.i.settings

import java.util.Properties

class PropertyStore(delegate: Properties, private val onModify: (Properties) -> Unit) : com.i.settings.Settings {
    private val properties = delegate

    override fun remove(key: String) {
        properties.remove(key)
        onModify.invoke(properties)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val property = properties.getProperty(key) ?: return defaultValue
        // Throws NumberFormatException when the stored text is not an integer, such as "abc"; only
        // a missing key yields defaultValue.
        return property.toInt()
    }

    override fun setString(key: String, string: String) {
        properties.setProperty(key, string)
        onModify.invoke(properties)
    }

    override fun getString(key: String): String? = properties.getProperty(key)

    override fun setBoolean(key: String, boolean: Boolean) {
        properties.setProperty(key, boolean.toString())
        onModify.invoke(properties)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val property = properties.getProperty(key) ?: return defaultValue
        // Any stored text other than "true" in any letter case reads as false, so "yes" gives
        // false rather than defaultValue.
        return property.toBoolean()
    }
}
