/*
 * Collects a status-bar colour resource and icon shade in a BarParams through chained setters, and
 * changes the window only when commit runs; reset starts a fresh BarParams, and of(activity) is
 * the only way to create a helper.
 */
package statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/** Sets an activity's status bar: its colour (a colour resource) and dark or light icons. */
class StatusBarHelper private constructor(private val activity: Activity) {

    class BarParams {
        var statusBarColor = 0
        var darkFont = false
    }

    var barParams = BarParams()
        private set

    fun reset() = apply { barParams = BarParams() }

    fun statusBarDarkFont(dark: Boolean) = apply { barParams.darkFont = dark }

    fun statusBarColor(colorRes: Int) = apply { barParams.statusBarColor = colorRes }

    fun commit() {
        val window = activity.window
        // A colour of 0 counts as no resource: it is written as the colour 0 and never looked up.
        window.statusBarColor = if (barParams.statusBarColor == 0) 0 else ContextCompat.getColor(activity, barParams.statusBarColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (barParams.darkFont) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clearing only the light-status-bar bit keeps every other system UI flag already
                // set on the decor view.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    companion object {
        fun of(activity: Activity) = StatusBarHelper(activity)
    }
}
