package com.garvelix.hairstylist.ui.activity

import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.teltator.jetpackmvvm.network.Params


/**
 * Saves a try record and opens the share dialog with it. With no record returned, only the failure
 * toast is shown.
 */
suspend fun tryRequest(
    activity: StyleDesignActivity,
    style: HairStyleBean?,
    color: HairColorBean?,
    shareImage: String,
    shareType: Int,
    selectId: Long,
    selectName: String
) {
    activity.showLoading("加载中...")
    var tryRecordBean: TryRecordBean? = null
    // Style id -2 saves a chain: original to last try image, then, if a color is set, last try
    // image to the shared image. The last saved record wins. With no last try image, nothing is sent
    // and the result counts as failed.
    if (style != null && style.id == -2L) {
        val lastTryImage: String? = activity.mViewModel.lastTryImage
        if (!lastTryImage.isNullOrEmpty()) {
            val params = Params.create()
            params.put("targetImg", style.firstImg)
            params.put("preImg", activity.mViewModel.imagePath.value)
            params.put("aftImg", lastTryImage)
            tryRecordBean = ApiServiceProvider.getApiService().saveTryRecord(
                params.toRequestBody()
            ).responseData
            if (color != null) {
                val colorParams = Params.create()
                colorParams.put("preImg", activity.mViewModel.lastTryImage)
                colorParams.put("aftImg", shareImage)
                colorParams.putLong(color.id, "colorIdV2")
                tryRecordBean = ApiServiceProvider.getApiService().saveTryRecord(
                    colorParams.toRequestBody()
                ).responseData
            }
        }
    } else {
        // Ordinary case: one record from the original photo to the shared image, tagged with
        // whichever of style and color are set.
        val params = Params.create()
        params.put("preImg", activity.mViewModel.imagePath.value)
        params.put("aftImg", shareImage)
        style?.let { params.putLong(it.id, "hairId") }
        color?.let { params.putLong(it.id, "colorIdV2") }
        tryRecordBean = ApiServiceProvider.getApiService().saveTryRecord(
            params.toRequestBody()
        ).responseData
    }
    // Loading is dismissed before the result branch, so it closes on both success and failure. It
    // is not reached if a call throws.
    activity.dismissLoading()
    if (tryRecordBean != null) {
        // The Mine tab's try records list reloads with the new record.
        getEventViewModel().refreshTryRecordEvent.value = true
        ShareDialog.newInstance(ShareBean(shareType, selectId, selectName, shareImage), tryRecordBean)
            .show(activity.supportFragmentManager, "tag")
    } else ToastUtils.showToast("试戴失败")
}
