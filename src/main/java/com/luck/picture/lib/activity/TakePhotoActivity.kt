package com.luck.picture.lib.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.util.uploadImage
import com.luck.picture.lib.databinding.ActivityTakePhotoBinding
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.teltator.jetpackmvvm.network.Params
import kotlinx.coroutines.launch
import listeners.ActivityClickListener
import listeners.EnableButtonRunnable
import listeners.FaceErrorRunnable
import java.io.File

/**
 * The app's photo screen (its fork of PictureSelector): a face photo is shot with the camera view
 * or picked from the album, uploaded, checked for a face, and its URL returned as the "url" extra
 * of RESULT_OK. Opened by navigation.AppNavigator.startTakePhoto.
 */
class TakePhotoActivity : AppCompatActivity() {

    lateinit var binding: ActivityTakePhotoBinding

    /** The photo shot and waiting to be confirmed. */
    private var photo: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every button gets the same listener class; only the number passed differs.
        binding.btnBack.setOnClickListener(ActivityClickListener(this, 0))
        binding.llSwitch.setOnClickListener(ActivityClickListener(this, 1))
        binding.btnTake.setOnClickListener(ActivityClickListener(this, 2))
        binding.llGallery.setOnClickListener(ActivityClickListener(this, 3))
        binding.btnReset1.setOnClickListener(ActivityClickListener(this, 4))
        binding.btnConfirm1.setOnClickListener(ActivityClickListener(this, 5))
        // Starts on the capture row with the preview hidden.
        showConfirm(false)
    }

    /** The confirm row (after a shot) or the capture row. */
    fun showConfirm(confirm: Boolean) {
        binding.llConfirm.visibility = if (confirm) View.VISIBLE else View.GONE
        binding.llCapture.visibility = if (confirm) View.GONE else View.VISIBLE
        // The preview image shows only while a shot waits for confirmation.
        binding.imgTip.visibility = if (confirm) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        // The tip text doubles as the loading indicator; dismissLoading clears it.
        binding.tvTip.text = "处理中..."
    }

    fun dismissLoading() {
        binding.tvTip.text = ""
    }

    /** The camera view is a device here (a stand-in): there is one camera to switch to. */
    fun switchCamera() {
        // Mirrors the view by flipping between 0 and 180 degrees about the Y axis. Any other
        // rotation goes to 0.
        binding.flowCamera.rotationY = if (binding.flowCamera.rotationY == 0f) 180f else 0f
    }

    /** Shoots what the camera view shows into a file, then offers it for confirmation. */
    fun capture() {
        val view = binding.flowCamera
        // Each side is at least MIN_SIZE, so an unmeasured view still gives a valid bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(MIN_SIZE), view.height.coerceAtLeast(MIN_SIZE), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Timestamped, so each shot is a new file; earlier shots stay in the cache dir.
        val file = File(cacheDir, "take_photo_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Kept until confirm uploads it or restartPreview drops it.
        photo = file
        // Previews the file as written, so the user confirms the JPEG at quality 90, not the raw
        // bitmap.
        binding.imgTip.setImageBitmap(BitmapFactory.decodeFile(file.path))
        binding.root.post(EnableButtonRunnable(this, 0))
    }

    /** Drops the shot and goes back to the camera. */
    fun restartPreview() {
        // With photo null, confirm does nothing until another shot is taken.
        photo = null
        binding.imgTip.setImageDrawable(null)
    }

    /** Uploads the confirmed shot, checks it for a face and returns its URL. */
    fun confirm() {
        // A null photo makes this a no-op: nothing is uploaded.
        photo?.let { uploadAndCheck(it.path) }
    }

    /** Uploads the picture at [path], checks it for a face, and finishes with its URL. */
    fun uploadAndCheck(path: String) {
        // The tip is cleared on every way out of the coroutine: a failed upload, or after the face
        // check.
        showLoading()
        lifecycleScope.launch {
            val (uploaded, url, _) = uploadImage(application, path, null)
            if (!uploaded) {
                dismissLoading()
                ToastUtils.showToast(url)
                return@launch
            }
            // A request that throws is treated like a failed face check.
            val face = runCatching {
                ApiServiceProvider.apiService.getHairFace(Params.create().put("img", url).put("isLocal", "true").toRequestBody())
            }.getOrNull()
            dismissLoading()
            if (face == null || !face.isSuccess()) {
                // No result is set and the screen stays open.
                binding.root.post(FaceErrorRunnable(this@TakePhotoActivity, 0))
                return@launch
            }
            // Callers read the uploaded picture's URL from the "url" extra.
            setResult(RESULT_OK, Intent().putExtra("url", url))
            finish()
        }
    }

    companion object {
        /** The album gives exactly this many photos. */
        const val MAX_PHOTOS = 1

        /** Smallest side of a shot, in pixels (the face check refuses smaller pictures). */
        const val MIN_SIZE = 480
    }

    /** The album's image engine (PictureSelector needs one): pictures through Glide. */
    object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Loads only while assertValidRequest accepts the context; otherwise the view is left
            // untouched.
            if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Covers are decoded as bitmaps at 180 by 180 px and centre-cropped.
            if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // Grid cells are loaded at 200 by 200 px and centre-cropped.
            if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pause and resume are not guarded by assertValidRequest, unlike the loads.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
