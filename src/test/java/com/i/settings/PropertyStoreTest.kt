/*
 * Tests PropertyStore through the Settings interface on an empty Properties, recording a snapshot
 * each time the store calls its callback; the expected snapshots show a call after every write and
 * removal.
 */
package com.i.settings

import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PropertyStoreTest {
    /**
     * Each entry is a copy made by toMap, so later changes to the store leave earlier snapshots as
     * they were.
     */
    private val handed = mutableListOf<Map<Any?, Any?>>()
    private val settings: Settings = PropertyStore(Properties()) { handed.add(it.toMap()) }

    @Test
    fun stringsAndRemoval() {
        settings.setString("name", "Ada")
        assertEquals("Ada", settings.getString("name"))
        assertNull(settings.getString("missing"))
        settings.remove("name")
        assertNull(settings.getString("name"))
        settings.remove("missing")
        // Removing an absent key still triggers a callback, hence the third empty snapshot.
        assertEquals(listOf(mapOf("name" to "Ada"), mapOf(), mapOf()), handed)
    }

    @Test
    fun ints() {
        assertEquals(5, settings.getInt("count", 5))
        settings.setString("count", "12")
        assertEquals(12, settings.getInt("count", 0))
        settings.setString("count", "many")
        // An unparsable value throws instead of falling back to the default.
        assertFailsWith<NumberFormatException> { settings.getInt("count", 0) }
    }

    @Test
    fun booleans() {
        assertTrue(settings.getBoolean("dark", true))
        settings.setBoolean("dark", false)
        assertFalse(settings.getBoolean("dark", true))
        settings.setBoolean("dark", true)
        assertTrue(settings.getBoolean("dark", false))
        settings.setString("dark", "TRUE")
        assertTrue(settings.getBoolean("dark", false))
        settings.setString("dark", "yes")
        // Any casing of "true" reads as true, as "TRUE" showed; "yes" reads as false, not as the
        // default.
        assertFalse(settings.getBoolean("dark", true))
    }
}
