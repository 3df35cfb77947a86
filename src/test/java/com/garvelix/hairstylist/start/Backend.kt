package com.garvelix.hairstylist.start

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.liulishuo.filedownloader.services.FileDownloadService
import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import json.JsonHelper
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import session.ClickGate

/** Runs [block] with the app pointed at a fresh backend stand-in, logged in as [wkNo] (or logged out). */
fun withBackend(wkNo: String? = null, block: (BackendServer) -> Unit) {
    val backend = BackendServer.start()
    // Redirects every Retrofit request to this server's base URL.
    RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl())
    try {
        // A null wkNo saves a null user, which means logged out; the token from login replaces the
        // one in the user JSON.
        ClickGate.saveUser(wkNo?.let {
            JsonHelper.fromJson(UserInfoBean::class.java, backend.userJson(it))!!.copy(token = backend.login(it))
        })
        block(backend)
    } finally {
        // Stops the server even when block throws.
        backend.stop()
    }
}

/** Runs the main looper, its clock with the real one, until [done] holds; false after 5 s. */
fun waitUntil(done: () -> Boolean): Boolean {
    // 200 rounds of 25 ms simulated time plus 25 ms of real sleep give 5 s; the sleep lets
    // background threads finish.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (done()) return true
        Thread.sleep(25)
    }
    return false
}

/** Clicks the view showing [text] under [root] (or its nearest clickable ancestor), as a tap does. */
fun clickText(root: View, text: String) {
    var view: View? = findText(root, text) ?: throw AssertionError("no view shows $text")
    // Walks up to the nearest ancestor with a click listener; if none has one, view ends null and
    // the !! below throws.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    // Resets the click throttle so this click is not dropped.
    ClickGate.lastClickTime = 0
    view!!.performClick()
}

fun findText(root: View, text: String): TextView? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** The intent [start] starts through a context that is not an activity's (as the navigators are called). */
fun startedBy(start: (Context) -> Unit): Intent {
    var started: Intent? = null
    // Records the intent instead of starting it; started!! throws if start launches nothing.
    start(object : ContextWrapper(ApplicationProvider.getApplicationContext()) { override fun startActivity(intent: Intent) { started = intent } })
    return started!!
}

/** What a phone gives FileDownloader: its download service bound when asked, and free disk space. */
fun provideDownloads() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // The service is created in-process, and a bind request for it gets its binder.
    val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.javaClass), service.onBind(Intent()))
    // 65536 blocks in all, 32768 of them free and available.
    ShadowStatFs.registerStats(app.externalCacheDir, 1 shl 16, 1 shl 15, 1 shl 15)
}
