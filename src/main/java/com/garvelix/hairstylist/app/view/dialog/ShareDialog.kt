/*
 * Builds a share card for the ShareBean passed in its arguments, and wires up download and WeChat
 * sharing. On view creation it draws a QR code of the type-specific share link and fills the
 * preview views. It reads the user from MMKV and starts Glide loads that later supply the
 * thumbnail bitmap for WeChat. Download saves either a snapshot of the card or, for video beans,
 * runs a ShareWorker on a thread behind a loading dialog. Each share path then reports a statistic
 * through the app view model, with a code chosen by channel and bean kind.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImage
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadImageOrDefault
import com.garvelix.hairstylist.app.ext.requestStoragePermission
import com.garvelix.hairstylist.app.ext.CommonExtKt.showLoading
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.util.SnapshotUtil
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.DialogShareBinding
import com.garvelix.hairstylist.ui.activity.HairStyleFormulaActivity
import com.teltator.jetpackmvvm.base.dialog.BaseDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.loge
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import session.ClickGate
import sdk.bridge.dp
import json.JsonHelper
import kotlinx.coroutines.launch
import com.google.zxing.qrcode.QRCodeWriter
import share.ShareWorker
import java.util.EnumMap

class ShareDialog : BaseDialog<DialogShareBinding>() {

    companion object {
        /** The dialog sharing [shareBean], with the try record it comes from, if any. */
        fun newInstance(shareBean: ShareBean, tryRecordBean: TryRecordBean?) = ShareDialog().apply {
            arguments = Bundle().apply {
                putParcelable("shareBean", shareBean)
                putParcelable("tryRecordBean", tryRecordBean)
            }
        }
    }

    /**
     * The bean is parsed from the arguments again on every access. If the dialog was built without
     * newInstance, it falls back to an empty ShareBean.
     */
    private val shareBean: ShareBean
        get() = arguments?.getParcelable<ShareBean>("shareBean") ?: ShareBean()

    /**
     * 分享链接
     */
    private val shareUrl: String
        get() = when (shareBean.type) {
            // The link is chosen by bean type, and type 7 keys on pId instead of id. For example,
            // type 4 with id 12 gives workDetail.html?id=12, and any unlisted type gets the home
            // page.
            2, 5 -> "https://share.example/statics/hair?id=${shareBean.id}"
            3, 6 -> "https://share.example/statics/hair/hairColorDetail.html?id=${shareBean.id}"
            4 -> "https://share.example/statics/hair/workDetail.html?id=${shareBean.id}"
            7 -> "https://share.example/statics/hair/searchDetail.html?id=${shareBean.pId}"
            else -> "https://share.example/statics/hair/home.html"
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attr = attributes
            // Integer math truncates the width to 314/375 of the screen. A 1080 px screen gives
            // 1080*314/375 = 904 px.
            attr.width = ClickGate.getScreenWidth() * 314 / 375
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        mBinding.apply {
            // Glide fills this local variable asynchronously. A WeChat tap before the load
            // completes shares with a null thumbnail.
            var shareButtonBmp: Bitmap? = null
            Glide.with(requireContext()).asBitmap().load(shareBean.url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareButtonBmp = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            // 下载截图 宽度左右间隔14 屏幕宽度（减去边距）按 286:376 的比例计算高度
            imgScreenShot.layoutParams.height =
                376 * (ClickGate.getScreenWidth() * 314 / 375 - 28f.dp) / 286
            // 生成二维码
            val content: String = shareUrl
            // Stays null if encoding throws WriterException, so imgQr is then given no image.
            var mQrBitmap: Bitmap? = null
            // 生成二维码
            try {
                val hints: MutableMap<EncodeHintType, Any?> = EnumMap(
                    EncodeHintType::class.java
                )
                // UTF-8 is set so non-ASCII characters in the link are encoded correctly.
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                // QRCodeWriter scales the module matrix, quiet zone included, to this requested
                // 500x500 size.
                val imageSize = 500
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, imageSize, imageSize, hints)
                val pixels = IntArray(imageSize * imageSize)
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                // 两个for循环是图片横列扫描的结果
                for (y in 0 until imageSize) {
                    for (x in 0 until imageSize) {
                        if (bitMatrix.get(x, y)) {
                            // Pixels are stored row-major, so x=3, y=2 lands at index 2*500+3 =
                            // 1003. Set bits are opaque black (0xFF000000) and clear bits opaque
                            // white.
                            pixels[y * imageSize + x] = -0x1000000
                        } else {
                            pixels[y * imageSize + x] = -0x1
                        }
                    }
                }
                // 生成二维码图片的格式，使用ARGB_8888
                val bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
                // A stride equal to the width copies the whole array as 500 rows starting at the
                // top-left corner.
                bitmap.setPixels(pixels, 0, imageSize, 0, 0, imageSize, imageSize)
                mQrBitmap = bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            imgQr.setImageBitmap(mQrBitmap)
            // 下载截图
            loadImage(imgScreenShot, shareBean.url, false)
            // 下载截图标题
            tvDownloadTitle.text = shareBean.title
            // Work beans swap the plain title for the layout holding both title and description.
            tvDownloadTitle.isVisible = !shareBean.isWork()
            llWorkScreenShot.isVisible = shareBean.isWork()
            tvWorkScreenShotTitle.text = shareBean.title
            tvWorkScreenShotDesc.text = shareBean.content
            // 微信预览图
            imgShareContent.layoutParams.height =
                376 * (ClickGate.getScreenWidth() * 314 / 375 - 28f.dp) / 286
            loadImage(imgShareContent, shareBean.url, false)
            Glide.with(requireContext()).asBitmap().load(shareBean.url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareButtonBmp = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            tvShareTitle.text = shareBean.title
            tvShareTitle.isVisible = !shareBean.isWork()
            // This must run after the title lines above. For Pinterest search shares it overrides
            // them by blanking the download title and hiding the share title.
            if (shareBean.type == 7) {
                // Pinterest搜索
                tvDownloadTitle.text = ""
                tvShareTitle.isVisible = false
            }
            llWork.isVisible = shareBean.isWork()
            tvShareWorkTitle.text = shareBean.title
            tvShareWorkDesc.text = shareBean.content
            llDesign.isVisible = shareBean.isDesign()

            // 用户信息
            val userString = MMKV.defaultMMKV().decodeString("user")
            // JSON is parsed only when a stored string exists. Otherwise the name and avatar views
            // keep their layout defaults.
            val user = if (!TextUtils.isEmpty(userString)) JsonHelper.fromJson(UserBean::class.java, userString) else null
            if (user != null) {
                tvUserName.text = user.nickName
                loadImageOrDefault(imgAvatarScreenShot, user.avatar, false)
                tvShareWeChatUserName.text = user.nickName
                loadImageOrDefault(imgAvatar, user.avatar, false)
            }

            // Does nothing when newInstance was given a null try record. Otherwise it opens the
            // formula screen with that record's id.
            btnFormula.clickNoRepeat(500) {
                arguments?.getParcelable<TryRecordBean>("tryRecordBean")?.let {
                    val context = requireContext()
                    val intent = Intent(context, HairStyleFormulaActivity::class.java)
                    intent.putExtra("recordId", it.id)
                    context.startActivity(intent)
                }
            }
            btnDownload.clickNoRepeat(500) {
                requestStoragePermission {
                    // Video beans are downloaded on a plain thread. The thread and worker are
                    // handed to the listener attached to the loading dialog, and the thread starts
                    // only after the dialog is shown.
                    if (shareBean.isVideo()) {
                        val videoUrl = shareBean.videoUrl
                        val share = ShareWorker(videoUrl)
                        val shareThread = Thread { share.download(videoUrl, this@ShareDialog) }
                        val shareDismiss = ShareDismissListener(this@ShareDialog, shareThread, share)
                        showLoading(requireActivity(), "正在生成视频...\n请不要退出", true, shareDismiss)
                        shareThread.start()
                    } else {
                        context?.let {
                            // Snapshots the screenShot view inside the lifecycle scope, then
                            // records the share. Pinterest beans report code 7 with pId, tags and
                            // keyword. Other beans report code 4 for work and 1 otherwise.
                            lifecycleScope.launch {
                                SnapshotUtil.saveBitmapFromView(screenShot)
                                if (shareBean.isPinterest()) {
                                    getAppViewModel().saveMzSearchDataSharebury(7, shareBean.pId, shareBean.tags, shareBean.keyword)
                                } else {
                                    getAppViewModel().statisticsShare(if (shareBean.isWork()) 4 else 1, shareBean.id)
                                }
                            }
                        }
                    }
                }
            }
            // Chat share reports Pinterest 8, work 5 or other 2. The statistic is sent as soon as
            // shareWeb returns, not from the share callback, so it counts attempts.
            btnWechat.clickNoRepeat(500) {
                context?.let {
                    lifecycleScope.launch {
                        shareWeb(false, shareBean.title, shareButtonBmp)
                        if (shareBean.isPinterest()) {
                            getAppViewModel().saveMzSearchDataSharebury(8, shareBean.pId, shareBean.tags, shareBean.keyword)
                        } else {
                            getAppViewModel().statisticsShare(if (shareBean.isWork()) 5 else 2, shareBean.id)
                        }
                    }
                }
            }
            // Timeline share mirrors the chat button with codes 9, 6 and 3.
            btnWechatGroup.clickNoRepeat(500) {
                context?.let {
                    lifecycleScope.launch {
                        shareWeb(true, shareBean.title, shareButtonBmp)
                        if (shareBean.isPinterest()) {
                            getAppViewModel().saveMzSearchDataSharebury(9, shareBean.pId, shareBean.tags, shareBean.keyword)
                        } else {
                            getAppViewModel().statisticsShare(if (shareBean.isWork()) 6 else 3, shareBean.id)
                        }
                    }
                }
            }
            // Allows state loss, so closing after the host has saved its state does not throw.
            btnClose.clickNoRepeat(500) { dismissAllowingStateLoss() }

        }
    }

    /**
     * 分享网页
     */
    private fun shareWeb(isCircle: Boolean, title: String?, shareButtonBmp: Bitmap?) {
        // Timeline posts carry only the fixed slogan as title. Chat posts use the bean title, or a
        // fixed app title when the bean is empty, plus the slogan as description. A thumbnail is
        // attached only when a bitmap has loaded.
        val web = UMWeb(shareUrl).apply {
            if (isCircle) {
                setTitle("这里有上千款发型！快帮我看看这个发型，适不适合我~")
            } else {
                setTitle(if (shareBean.isEmpty()) "发型工坊-随心换" else title)
                setDescription("这里有上千款发型！快帮我看看这个发型，适不适合我~")
            }
            shareButtonBmp?.let {
                setThumb(UMImage(context, it))
            }
        }
        // The callback ignores start, result and cancel, so only errors leave a trace.
        ShareAction(activity)
            .setPlatform(if (isCircle) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable?) {
                    // Logs the error message when one is present, and the dialog shows nothing to
                    // the user.
                    throwable?.localizedMessage?.loge()
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                }
            }).share()
    }

}
