package com.luck.picture.lib.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.util.uploadImage
import com.luck.picture.lib.databinding.ActivitySelectorTakePhotoBinding
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.launch
import listeners.FaceTypeErrorRunnable
import java.io.File

/**
 * The camera of the album (PictureSelector fork): a tap on the camera view shoots, the shot is
 * uploaded and checked for a face, and its URL comes back as the "url" extra of RESULT_OK.
 */
class SelectorTakePhotoActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelectorTakePhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectorTakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flowCamera.setOnClickListener { capture() }
    }

    /** Shoots what the camera view (a device stand-in) shows, then uploads and checks it. */
    fun capture() {
        val view = binding.flowCamera
        // Each side is at least MIN_SIZE. An unmeasured view (width or height 0) still gives a
        // valid bitmap, since createBitmap throws on a zero side.
        val size = TakePhotoActivity.MIN_SIZE
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(size), view.height.coerceAtLeast(size), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The millisecond timestamp gives each shot its own file in the cache dir.
        val file = File(cacheDir, "selector_photo_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        lifecycleScope.launch {
            // On a failed upload the second value is what the toast shows.
            val (uploaded, url, _) = uploadImage(application, file.path, null)
            if (!uploaded) {
                ToastUtils.showToast(url)
                return@launch
            }
            // A request that throws counts as a failed face check, the same as an unsuccessful
            // answer.
            val face = runCatching {
                ApiServiceProvider.apiService.getHairFace(Params.create().put("img", url).put("isLocal", "true").toRequestBody())
            }.getOrNull()
            if (face == null || !face.isSuccess()) {
                // No result is set and the screen stays open for another shot.
                binding.root.post(FaceTypeErrorRunnable(this@SelectorTakePhotoActivity, 0))
                return@launch
            }
            // Callers read the uploaded picture's URL from the "url" extra.
            setResult(RESULT_OK, Intent().putExtra("url", url))
            finish()
        }
    }
}
