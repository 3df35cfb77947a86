/*
 * Shows the page named by the "url" intent extra in a web view, with a title bar titled from
 * "name". initData builds the web view inside webContent through a chain of builders and keeps the
 * result in loadService. initListener then loads the url with a header map kept per host, and
 * stores the helper in webHelper. The system back press and the title-bar back action both step
 * back in web history and close the screen only when there is none. The pause, resume and destroy
 * callbacks reach the WebView through webHelper, and onDestroy also tears it down.
 */
package com.garvelix.hairstylist.ui.activity

import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.collection.ArrayMap
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.LayoutExtKt
import com.garvelix.hairstylist.databinding.ActivityWebBinding
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import app.task.j0_2
import p3.c_2
import p3.e_2
import p3.l0_2
import p3.m_2

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    /**
     * Set in initListener; while it is null, the back handlers and lifecycle overrides do nothing
     * with the web view.
     */
    private var webHelper: e_2?=null
    private var loadService : j0_2?=null

    override fun initView() {
        setStatusBar(R.color.white, true)
    }

    override fun initListener() {
        // loadService is created in initData, which runs before initListener.
        val wh = loadService?.let {
            val url = intent?.getStringExtra("url") ?: ""
            // h was already called in initData; here it is called again only while c is false.
            if (!it.c) it.h()
            val wh = it.d as e_2
            val webLoader = wh.j
            val headers = webLoader.b
            // Headers are kept per scheme://authority of the url
            val host = if (TextUtils.isEmpty(url)) {
                url
            } else {
                val uri = Uri.parse(url)
                uri.scheme + "://" + uri.authority
            }
            val cache = headers.b
            // A new, empty map is stored in the cache the first time a host is seen, so later
            // loads of that host reuse the same map.
            val map: Map<*, *> = if (cache[host] == null) {
                ArrayMap<String, String>().also { headerMap -> cache[host] = headerMap }
            } else {
                cache[host] as Map<*, *>
            }
            // The load is issued even for an empty url; only the progress view is skipped then.
            webLoader.a(url, map)
            if(!TextUtils.isEmpty(url)){
                // Show the progress view again if it is hidden
                val progress = wh.d
                if(progress!=null){
                    val progressContainer = progress.c as m_2?
                    if(progressContainer!=null){
                        val progressView = progressContainer as l0_2
                        if(progressView.visibility==View.GONE){
                            progressView.visibility= View.VISIBLE
                            progressView.g = 0F
                            progressView.a(false)
                        }
                    }
                }
            }
            wh
        }

        this.webHelper = wh
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@WebActivity.webHelper?.let {
                    val creator = it.b
                    // Steps back through the page history before leaving the screen.
                    if (creator.j.canGoBack()) {
                        creator.j.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    override fun initData() {
        val name = intent?.getStringExtra("name")?:""
        mBinding.titleBar.run {
            // Strips the 《 and 》 brackets, so a name written as 《Terms》 is shown as Terms.
            setTitle(name.replace("《", "").replace("》", ""))
            backAction = {
                LayoutExtKt.hideKeyboard(this@WebActivity)
                webHelper?.let {
                    val creator = it.b
                    if (creator.j.canGoBack()) {
                        creator.j.goBack()
                    } else {
                        finish()
                    }
                }
            }
        }

        // Builds the web view inside webContent, filling it
        val container = mBinding.webContent
        val webBuilder = c_2(this)
        webBuilder.b = container
        webBuilder.d = FrameLayout.LayoutParams(-1, -1)
        val indicatorBuilder = l4.e_2(webBuilder, 18).c as c_2
        indicatorBuilder.c = true
        val commonBuilder = j4.b_2(indicatorBuilder, 15).c as c_2
        // Stops here with an explicit message when e is 1 and no container was set.
        if (commonBuilder.e == 1 && commonBuilder.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        // The helper is built from the finished builder, and h is called at once; the result is
        // kept for initListener.
        val tg = j0_2(e_2(commonBuilder), 2).apply { h() }
        loadService = tg
    }

    override fun onPause() {
        webHelper?.apply {
            // k holds the WebView in c; every step is skipped when either is missing.
            val lifeCycle = k
            if (lifeCycle != null) {
                val webView = lifeCycle.c as WebView?
                if (webView != null) {
                    webView.onPause()
                    (lifeCycle.c as WebView).pauseTimers()
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        webHelper?.run {
            val lifeCycle = k
            if (lifeCycle != null) {
                val webView = lifeCycle.c as WebView?
                if (webView != null) {
                    webView.onResume()
                    (lifeCycle.c as WebView).resumeTimers()
                }
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        webHelper?.apply {
            val lifeCycle = k
            if (lifeCycle != null) {
                (lifeCycle.c as WebView?)?.resumeTimers()
                val webView = lifeCycle.c as WebView?
                // The web view may only be torn down on the main thread
                if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
                    // Loading a blank page first stops the current page's content before the view
                    // is cleared and destroyed.
                    webView.loadUrl("about:blank")
                    webView.stopLoading()
                    if (webView.handler != null) {
                        webView.handler.removeCallbacksAndMessages(null)
                    }
                    webView.removeAllViews()
                    val parent = webView.parent as ViewGroup?
                    parent?.removeView(webView)
                    webView.setWebChromeClient(null)
                    // Swaps in empty clients so later callbacks no longer reach this activity's
                    // handlers.
                    webView.setWebViewClient(android.webkit.WebViewClient())
                    webView.tag = null
                    webView.clearHistory()
                    webView.destroy()
                }
            }
        }
        // Clears the support action bar before the base class finishes destruction.
        setSupportActionBar(null)
        super.onDestroy()
    }

}
