/*
 * Checks under Robolectric that every int field in each nested R class except styleable resolves
 * to a resource entry of the same name, with dots in an entry name matched as underscores. A field
 * that does not resolve this way passes only when res/ defines no identifier with that name and
 * type.
 */
package com.zego.meeting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun resourceTableKeepsTheIdsOfRJava() {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources
        for (kind in R::class.java.classes.filter { it.simpleName != "styleable" }) {
            for (field in kind.fields.filter { it.type == Int::class.javaPrimitiveType }) {
                val where = "${kind.simpleName}/${field.name}"
                val name = runCatching { res.getResourceEntryName(field.getInt(null)) }.getOrNull()
                if (name?.replace('.', '_') == field.name) continue
                // Only an entry that res/ does not define may point at nothing or at a library's resource.
                val resName = if (kind.simpleName == "style") field.name.replace('_', '.') else field.name
                // Style fields turn underscores back into dots before the lookup, so Theme_App is
                // looked up as Theme.App. A result of 0 means res/ defines no such name.
                assertEquals(where, 0, res.getIdentifier(resName, kind.simpleName, app.packageName))
            }
        }
    }
}
