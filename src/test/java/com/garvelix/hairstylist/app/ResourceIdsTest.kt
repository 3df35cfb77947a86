package com.garvelix.hairstylist.app

import com.garvelix.hairstylist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The generated R gives every resource that exists the number of the first commit's R$ tables, but attr
 * and anim, which aapt1 cannot place where aapt2 did (tools/pin-resources.py).
 */
class ResourceIdsTest {

    @Test
    fun pinnedIdsEqualTheResourceTables() {
        // The path is relative to the working directory; styleable is skipped, and attr and anim
        // are skipped as the class comment says.
        val tables = File("src/main/java").walk().filter { it.name.matches(Regex("""R\$[a-z]+\.java""")) && it.name !in setOf("R\$styleable.java", "R\$attr.java", "R\$anim.java") }
        var compared = 0
        for (table in tables) {
            val type = table.name.removePrefix("R$").removeSuffix(".java")
            val generated = Class.forName("${R::class.java.name}\$$type")
            for (m in Regex("""public static int (\w+) = (\d+);""").findAll(table.readText())) {
                val (name, value) = m.destructured
                // A name that the generated R lacks is skipped rather than failed.
                val field = runCatching { generated.getField(name) }.getOrNull() ?: continue
                assertEquals("$type/$name in ${table.path}", value.toInt(), field.getInt(null))
                compared++
            }
        }
        // The floor fails a run that finds no tables, which would otherwise pass with nothing
        // compared.
        assertTrue("compared $compared", compared >= 270)
    }
}
