package detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.garvelix.hairstylist.ui.activity.DetailActivity
import com.garvelix.hairstylist.ui.activity.HairColorDetailActivity
import com.garvelix.hairstylist.ui.activity.HairColorDetailVideoActivity
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity
import com.garvelix.hairstylist.ui.activity.ResetPasswordActivity
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import com.garvelix.hairstylist.ui.activity.WorkVideoDetailActivity

/**
 * Opens the detail screens (each start method joins with its screen). Some classes create an
 * instance with a kind and an argument at load time and keep nothing of it.
 */
class DetailNavigator(val kind: Int, val arg: Int) {
    /**
     * Each start method builds an explicit intent for one screen.
     */
    companion object {
        /** The reset-password screen; its RESULT_OK comes back through [launcher]. */
        @JvmStatic
        fun startResetPassword(context: Context, isFirstReset: Boolean, launcher: ActivityResultLauncher<Intent>) {
            // Started only through the launcher, so the caller receives the screen's result.
            launcher.launch(Intent(context, ResetPasswordActivity::class.java).putExtra("isFirstReset", isFirstReset))
        }

        /**
         * The style design (try-on) screen on the face photo of AppViewModel.imageUrl: [hairStyle] or [hairColor]
         * is tried first (a style with id -2 is a follow-heart DIY target, its firstImg the target picture),
         * [selectTagArray] preselects the tags, [fromType] is where it was opened from (kept in the intent).
         */
        @JvmStatic
        @JvmOverloads
        fun startStyleDesign(context: Context, hairStyle: HairStyleBean? = null, hairColor: HairColorBean? = null, selectTagArray: LongArray? = null, fromType: Int = 0) {
            // Null beans or a null array are still put, so the extra key is present with a null
            // value. fromType defaults to 0.
            context.startActivity(Intent(context, StyleDesignActivity::class.java).putExtra("styleBean", hairStyle)
                .putExtra("colorBean", hairColor).putExtra("selectTagArray", selectTagArray).putExtra("fromType", fromType))
        }

        /** A work's detail screen (pictures). */
        @JvmStatic
        fun startWorkDetail(context: Context, workId: Long) {
            // workId is put as a long extra.
            context.startActivity(Intent(context, WorkDetailActivity::class.java).putExtra("workId", workId))
        }

        /** A video work's detail screen. */
        @JvmStatic
        fun startWorkVideoDetail(context: Context, workId: Long) {
            context.startActivity(Intent(context, WorkVideoDetailActivity::class.java).putExtra("workId", workId))
        }

        /** A searched picture's detail screen; [keyword] is the search that found it. */
        @JvmStatic
        fun startSearchDetail(context: Context, searchBean: SearchBean, keyword: String) {
            context.startActivity(Intent(context, DetailActivity::class.java).putExtra("searchBean", searchBean).putExtra("keyword", keyword))
        }

        /**
         * A hair style's detail screen with the tags chosen where it was opened; with a [launcher] it is opened
         * to pick the style ("isMore"), and its RESULT_OK (the style) comes back through the launcher.
         */
        @JvmStatic
        @JvmOverloads
        fun startHairStyleDetail(context: Context, hairId: Long, selectTagArray: LongArray?, launcher: ActivityResultLauncher<Intent>? = null) {
            // "isMore" is true exactly when a launcher is given.
            val intent = Intent(context, HairStyleDetailActivity::class.java).putExtra("hairId", hairId)
                .putExtra("selectTagArray", selectTagArray).putExtra("isMore", launcher != null)
            // With a launcher the result comes back to it. Without one the screen is started and
            // no result is awaited.
            if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
        }

        /** A hair colour's detail screen (pictures); [launcher] as for [startHairStyleDetail]. */
        @JvmStatic
        @JvmOverloads
        fun startHairColorDetail(context: Context, colorId: Long, selectTagArray: LongArray?, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, HairColorDetailActivity::class.java).putExtra("colorId", colorId)
                .putExtra("selectTagArray", selectTagArray).putExtra("isMore", launcher != null)
            // Same as the style detail: a launcher means "isMore" is set and the result returns to
            // it.
            if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
        }

        /** A hair colour's video detail screen; [launcher] as for [startHairStyleDetail]. */
        @JvmStatic
        @JvmOverloads
        fun startHairColorVideoDetail(context: Context, colorId: Long, selectTagArray: LongArray?, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, HairColorDetailVideoActivity::class.java).putExtra("colorId", colorId)
                .putExtra("selectTagArray", selectTagArray).putExtra("isMore", launcher != null)
            // Same launcher rule as the style detail.
            if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
        }
    }
}
