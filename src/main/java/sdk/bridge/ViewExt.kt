package sdk.bridge

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.teltator.jetpackmvvm.base.AppContextHolder

/** [value] dp in pixels of this device, rounded. */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels. */
val Float.dp: Int
    get() = dp(this)

/** Runs [action] with the new text after each change of this field's text. */
fun TextView.onTextChanged(action: (String) -> Unit) {
    // Each call adds another watcher, and none are removed here.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable reaches [action] as "".
        override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
    })
}

/** This field's text without surrounding blanks. */
fun TextView.textOf(): String = text.toString().trim()

/** Whether this field holds any text besides blanks. */
fun TextView.hasText(): Boolean = textOf().isNotEmpty()

/** The app's version name from its package info ("" when it has none). */
fun getAppVersionName(): String = AppContextHolder.getAppContext().let {
    // The app's own package, so the lookup by its package name is expected to succeed.
    it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
}

/** The text shown, as a String. */
fun TextView.textString(): String = text.toString()
