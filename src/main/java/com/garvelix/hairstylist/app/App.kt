package com.garvelix.hairstylist.app

import android.os.Process
import androidx.lifecycle.ViewModelStore
import com.danikula.videocache.HttpProxyCacheServer
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyCallback
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyCollectCallback
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyMessageCallback
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyMineWorkCallback
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyTryRecordCallback
import com.garvelix.hairstylist.app.view.loadCallBack.EmptyWorkTaCallback
import com.garvelix.hairstylist.ui.activity.ErrorActivity
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.teltator.jetpackmvvm.base.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * The application: the process-wide view model store of BaseApp, MMKV, and the outside SDKs,
 * which start only once the user has accepted the privacy policy (WelcomeActivity).
 */
class App : BaseApp(ViewModelStore()) {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it through app() before this line throws.
        instance = this
        // MMKV must be initialized before the decodeBool call below reads the agree flag.
        MMKV.initialize(this)
        // An uncaught error opens the crash screen, then the process ends (the crash-screen library's way).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> ErrorActivity.start(this, e); Process.killProcess(Process.myPid()) }
        // the empty states the lists show
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(EmptyCollectCallback())
            .addCallback(EmptyMessageCallback())
            .addCallback(EmptyMineWorkCallback())
            .addCallback(EmptyTryRecordCallback())
            .addCallback(EmptyWorkTaCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // the lists' pull-down and load-more: the kernel finishes a refresh through its header and footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // downloads (the APK, videos) go where the API goes: RetrofitUrlManager's global domain when one is set
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator { url ->
            val domain = RetrofitUrlManager.getInstance().globalDomain
            // Only scheme, host and port are replaced, and the URL's path and query stay.
            // toHttpUrl throws on a URL that OkHttp cannot parse.
            FileDownloadUrlConnection(domain?.let { url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build().toString() } ?: url)
        }.commit()
        // decodeBool returns false for a key that was never written, so a fresh install starts no
        // SDKs until the user agrees.
        if (MMKV.defaultMMKV().decodeBool("agree")) {
            initThirdPartySdks()
        }
    }

    /**
     * Each call creates new instances and overwrites wxApi and videoCache.
     */
    fun initThirdPartySdks() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        videoCache = HttpProxyCacheServer(this)
    }

    companion object {
        /** Placeholder: the app's WeChat id is not in the sources. */
        const val WX_APP_ID = "wx0000000000000000"

        lateinit var instance: App

        @JvmField
        var wxApi: IWXAPI? = null

        /** The local caching proxy of the video player, once the SDKs are started. */
        @JvmField
        var videoCache: HttpProxyCacheServer? = null

        @JvmStatic
        fun app(): App = instance
    }
}
