/*
 * Each function forwards to a static helper in CommonExtKt or LayoutExtKt, adding receiver syntax
 * and default arguments. The last three build the indicator and grid wiring themselves. Where a
 * helper has both an extension form and a plain form, @JvmName gives the plain one its own JVM
 * name, because both would otherwise compile to the same static signature.
 */
package com.garvelix.hairstylist.app.ext

import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import java.util.ArrayList

// The Kotlin extension forms of the helpers in CommonExtKt and LayoutExtKt (Java statics), and the
// indicator and grid helpers whose callbacks are BindViewPager2Callback and RecyclerExtKt$configSingleViewSpan$1.

fun formatCount(num: Long): String = CommonExtKt.formatCount(num)

/**
 * The receiver may be null; the null-and-empty check itself is done by CommonExtKt.isNullOrEmpty.
 */
fun LongArray?.isEmptyArray(): Boolean = CommonExtKt.isNullOrEmpty(this)

@JvmName("isEmptyArrayOf")
fun isEmptyArray(values: LongArray?): Boolean = CommonExtKt.isNullOrEmpty(values)

fun toast(message: String) = ToastUtils.showToast(message)

/**
 * By default the dialog cannot be cancelled and has no dismiss listener.
 */
fun FragmentActivity.showLoading(message: String = "加载中...", cancelable: Boolean = false, listener: DialogInterface.OnDismissListener? = null) =
    CommonExtKt.showLoading(this, message, cancelable, listener)

/**
 * This passes the fragment itself, the same call BaseFragment makes when its view model asks to
 * dismiss the dialog.
 */
fun Fragment.dismissLoading() = CommonExtKt.dismissLoading(this)

fun Context.downloadFile(url: String) = CommonExtKt.downloadFile(this, url)

fun AppCompatActivity.downloadImageToAlbum(url: String) = CommonExtKt.downloadImageToAlbum(this, url)

/**
 * The helper decides when action runs; this form only supplies the fragment.
 */
fun Fragment.requestStoragePermission(action: () -> Unit) = CommonExtKt.requestPermissions(this, action)

fun ImageView.loadImage(url: Any?, isFocus: Boolean = false) = CommonExtKt.loadImage(this, url, isFocus)

fun ImageView.loadCircleImage(url: Any?, corner: Int = 0, isGoneHolder: Boolean = false) =
    CommonExtKt.loadCircleImage(this, url, corner, isGoneHolder)

fun ImageView.loadImageWithCornersNoAnim(url: Any?, topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) =
    CommonExtKt.loadImageWithCorners(this, url, topLeft, topRight, bottomLeft, bottomRight)

fun ImageView.loadRoundImage(url: Any?, borderSize: Int, borderColor: Int, isFocus: Boolean = false) =
    CommonExtKt.loadRoundImage(this, url, borderSize, borderColor, isFocus)

fun ImageView.loadImageOrDefault(url: String?, isCircle: Boolean = false) = CommonExtKt.loadImageOrDefault(this, url, isCircle)

fun ImageView.loadDefaultRoundImage(url: String?) = CommonExtKt.loadDefaultRoundImage(this, url)

fun FragmentActivity?.hideKeyboard() = LayoutExtKt.hideKeyboard(this)

fun ViewPager2.initViewPager(activity: FragmentActivity, fragments: ArrayList<out Fragment>) =
    LayoutExtKt.initViewPager(this, activity, fragments)

fun SmartRefreshLayout.bindRefreshLayout(callback: () -> Unit): LoadService<*> = LayoutExtKt.bindRefreshLayout(this, callback)

@JvmName("bindRefreshLayoutOf")
fun bindRefreshLayout(smartRefreshLayout: SmartRefreshLayout, callback: () -> Unit): LoadService<*> = LayoutExtKt.bindRefreshLayout(smartRefreshLayout, callback)

/** Shows the navigator in the indicator and has it follow the pager. */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, navigator: IPagerNavigator) {
    // Each call registers another callback, and none is removed here, so binding the same pager
    // twice leaves two callbacks registered.
    this.navigator = navigator
    viewPager.registerOnPageChangeCallback(BindViewPager2Callback(this))
}

/** Positions matching the predicate take spanSize cells; the others keep the previous lookup. */
fun configSingleViewSpan(predicate: (Int) -> Boolean, spanSize: Int, fallback: GridLayoutManager.SpanSizeLookup): GridLayoutManager.SpanSizeLookup =
    `RecyclerExtKt$configSingleViewSpan$1`(predicate, spanSize, fallback)

/** Positions matching the predicate take the whole row. */
fun GridLayoutManager.configSingleViewSpan(predicate: (Int) -> Boolean) {
    // The current lookup becomes the fallback, so repeated calls chain. With spanCount 3 and a
    // predicate matching position 0, item 0 spans 3 cells and the rest keep the default of 1.
    // spanCount is read at this moment, so a later change to it does not update the full-row
    // width.
    spanSizeLookup = configSingleViewSpan(predicate, spanCount, spanSizeLookup)
}
