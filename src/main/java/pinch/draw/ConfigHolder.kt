package pinch.draw

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A drawing setting of the pinch image view ([key] 0: stroke width, 1: drawing enabled), starting at
 * [initial]; a change redraws the view [owner] is (or belongs to).
 */
class ConfigHolder<T>(val key: Int, initial: T, private val owner: Any) : ReadWriteProperty<Any?, T> {

    private var value: T = initial

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Setting an equal value does not redraw.
        if (this.value == value) return
        this.value = value
        // Any other owner only stores the value, with no redraw.
        when (owner) {
            is View -> owner.invalidate()
            is DrawingHolder -> owner.container.invalidate()
        }
    }
}
