/*
 * Shows a blocking update dialog when the launching intent asks for it, and otherwise closes
 * itself at once. With the flag set, initData asks the view model for the latest version, and
 * initObserver reacts to the answer by building a ForceDialog with two callbacks. The first
 * callback downloads the package into the external cache under a name that includes the version.
 * The second callback looks for that same file and hands it to the system installer through a
 * FileProvider URI.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.view.dialog.ForceDialog
import com.garvelix.hairstylist.databinding.ActivityEmptyBinding
import com.garvelix.hairstylist.viewmodel.DialogViewModel
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.launch
import java.io.File

class DialogActivity : BaseActivity<DialogViewModel, ActivityEmptyBinding>() {
    override fun initView() {}

    /**
     * A missing isForce extra counts as false, so without it the activity finishes immediately and
     * the version lookup never runs.
     */
    override fun initData() {
        if (intent.getBooleanExtra("isForce", false))
            mViewModel.getLatestVersion()
        else {
            lifecycleScope.launch {
                finish()
                // defaultFlag is ActivityInfo.COLOR_MODE_DEFAULT, which is 0, and passing 0 for
                // both animation ids closes the activity with no transition animation.
                overridePendingTransition(defaultFlag, defaultFlag)
            }
        }
    }

    /**
     * Replaced each time latestVersion emits a value whose versions field is non-null.
     */
    @JvmField var forceDialog: ForceDialog? = null
    override fun initObserver() {
        super.initObserver()
        mViewModel.latestVersion.observe(this) {
            // A null value or null versions shows no dialog.
            it?.versions?.let { versions ->
                forceDialog = ForceDialog(
                    getString(R.string.tips),
                    "当前版本过低，请更新到最新版本($versions)",
                    {
                        //点击下载监听
                        FileDownloader.setup(App.instance)

                        val fd = FileDownloader.getImpl().create("https://ydweb.meizhongtj.cn/statics/MzHairstylist.apk")
                        // The file name embeds versions, so versions "2.1" gives
                        // <externalCacheDir>/temp2.1.apk, the path the install callback checks
                        // later.
                        fd.setPath(
                            App.instance.externalCacheDir.toString()
                                    + File.separator + "temp$versions.apk"
                        )

                        //下载线程数
                        FileDownloader.getImpl().setMaxNetworkThreadCount(10)
                        //下载过程监听
                        val de = DownloadProgressListener(this@DialogActivity)
                        fd.setListener(de)
                        fd.start()
                    },
                    {
                        // Rebuilds the download path, and takeIf turns an absent file into null so
                        // the else branch shows the toast.
                        val file = File(
                            App.instance.externalCacheDir.toString()
                                    + File.separator, "temp$versions.apk"
                        ).takeIf { it.exists() }
                        if (file != null) {
                            val intent = Intent("android.intent.action.VIEW")
                            try {
                                val uri = FileProvider.getUriForFile(
                                    App.instance,
                                    "com.garvelix.yidong.app.provider",
                                    file
                                )
                                // NEW_TASK is required because the activity is started from the
                                // application context, and the read grant lets the installer open
                                // the content URI.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                                App.instance.startActivity(intent)
                            } catch (e: Exception) {
                                // If building the URI or launching the installer throws, the
                                // cached file is deleted, so a later tap finds no file and shows
                                // the toast.
                                file.delete()
                                e.printStackTrace()
                            }
                        } else
                            ToastUtils.showToast("未找到安装包")
                    }
                )
                forceDialog?.show(supportFragmentManager, "tag")
            }
        }
    }

    companion object {
        const val defaultFlag = ActivityInfo.COLOR_MODE_DEFAULT
    }
}
