/*
 * Finds every generated ViewBinding class of two binding packages by listing their class folder on
 * the test class path. It inflates each one by reflection under the app theme. Failures are
 * collected rather than thrown, so one run lists every broken layout.
 */
package com.garvelix.hairstylist.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test

class BindingsTest : AppTest() {

    /** Every binding class inflates its layout and finds each view it binds, of the type it declares. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val failures = ArrayList<String>()
        var count = 0
        for (pkg in listOf("com.garvelix.hairstylist.databinding", "com.luck.picture.lib.databinding")) {
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            for (name in dir.list()!!.filter { it.endsWith("Binding.class") }) {
                val type = Class.forName(pkg + "." + name.removeSuffix(".class"))
                count++
                try {
                    // a <merge> layout has only bind(View), of the view it is merged into
                    val binding = if (type.methods.any { it.name == "inflate" }) type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                    else type.getMethod("bind", View::class.java).invoke(null, inflater.inflate(layoutOf(type), FrameLayout(inflater.context), true))
                    assertTrue((binding as ViewBinding).root != null)
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so its cause is
                    // reported when present.
                    failures += type.simpleName + ": " + (e.cause ?: e)
                }
            }
        }
        // A changed number of binding classes fails here even when every one inflates.
        assertEquals(135, count)
        assertEquals("", failures.joinToString("\n"))
    }

    private fun layoutOf(type: Class<*>): Int {
        // For example, ActivityWebBinding becomes ActivityWeb, then Activity_Web, then
        // activity_web; the lookbehind keeps an underscore off the first letter.
        val name = type.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return context.resources.getIdentifier(name, "layout", context.packageName)
    }
}
