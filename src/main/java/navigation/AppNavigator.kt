package navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import com.garvelix.hairstylist.data.model.bean.VersionBean
import com.garvelix.hairstylist.ui.activity.DialogActivity
import com.garvelix.hairstylist.ui.activity.FollowHeartActivity
import com.garvelix.hairstylist.ui.activity.LoginActivity
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.MessageActivity
import com.garvelix.hairstylist.ui.activity.MessageDetailActivity
import com.garvelix.hairstylist.ui.activity.SettingActivity
import com.garvelix.hairstylist.ui.activity.UserActivity
import com.garvelix.hairstylist.ui.activity.VideoActivity
import com.garvelix.hairstylist.ui.activity.WebActivity
import com.garvelix.hairstylist.ui.fragment.main.HairFragment
import com.garvelix.hairstylist.ui.fragment.formula.HairStyleFormulaFragment
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.teltator.jetpackmvvm.base.AppContextHolder

/**
 * Where the app goes: its context and the screens it opens (each start method joins with its
 * screen).
 */
object AppNavigator {
    /**
     * The Application context: for resources and services, not for starting screens that need an
     * activity stack.
     */
    @JvmStatic
    fun getAppContext(): Application = AppContextHolder.getAppContext()

    /** The main screen; [versionBean] is the version answer read on the welcome screen, if any. */
    @JvmStatic
    @JvmOverloads
    fun startMain(context: Context, versionBean: VersionBean? = null) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so [context] should be an Activity. A null
        // versionBean still puts the "versionBean" extra, holding null.
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("versionBean", versionBean))
    }

    /** The login screen; a forced [versionBean] opens the update dialog on entry. */
    @JvmStatic
    @JvmOverloads
    fun startLogin(context: Context, versionBean: VersionBean? = null) {
        // Same extra name as startMain; a renamed key must be renamed where the login screen reads
        // it too.
        context.startActivity(Intent(context, LoginActivity::class.java).putExtra("versionBean", versionBean))
    }

    /** A web page titled [name] (the title bar drops its 《》 marks). */
    @JvmStatic
    fun startWeb(context: Context, name: String, url: String) {
        // Both extras are required strings; the title mark handling happens on the web screen.
        context.startActivity(Intent(context, WebActivity::class.java).putExtra("name", name).putExtra("url", url))
    }

    /** The transparent screen of the forced update dialog. */
    @JvmStatic
    fun startDialog(context: Context) {
        // isForce is always true from here.
        context.startActivity(Intent(context, DialogActivity::class.java).putExtra("isForce", true))
    }

    /** Another user's page with their works. */
    @JvmStatic
    fun startUserActivity(context: Context, appUserPlatform: String?, userId: Long) {
        // userId goes as a long extra; appUserPlatform may be null.
        context.startActivity(Intent(context, UserActivity::class.java).putExtra("appUserPlatform", appUserPlatform).putExtra("userId", userId))
    }

    /** The detail of the work a message is about. */
    @JvmStatic
    fun startMessageDetail(context: Context, workId: Long) {
        // workId is a long extra.
        context.startActivity(Intent(context, MessageDetailActivity::class.java).putExtra("workId", workId))
    }

    /** The follow-your-heart (free try-on) screen. */
    @JvmStatic
    fun startFollowHeart(context: Context) {
        context.startActivity(Intent(context, FollowHeartActivity::class.java))
    }

    /** The settings screen. */
    @JvmStatic
    fun startSetting(context: Context) {
        context.startActivity(Intent(context, SettingActivity::class.java))
    }

    /** The message list. */
    @JvmStatic
    fun startMessage(context: Context) {
        context.startActivity(Intent(context, MessageActivity::class.java))
    }

    /** The full-screen player of [videoUrl]. */
    @JvmStatic
    fun startVideo(context: Context, videoUrl: String?) {
        // A null videoUrl is passed as is.
        context.startActivity(Intent(context, VideoActivity::class.java).putExtra("videoUrl", videoUrl))
    }

    /** One formula tab of a try record: [type] 1 cut, 2 perm, 3 dye. */
    @JvmStatic
    fun newHairStyleFormulaFragment(type: Int, bean: TryRecordBean?): HairStyleFormulaFragment =
        HairStyleFormulaFragment().apply {
            // Fragment arguments are kept across recreation, unlike constructor fields.
            arguments = android.os.Bundle().apply {
                putInt("type", type)
                // A null bean is stored as null.
                putParcelable("bean", bean)
            }
        }

    /** The camera / album screen; its RESULT_OK carries the uploaded, face-checked photo's "url" through [launcher]. */
    @JvmStatic
    fun startTakePhoto(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
        // Started through [launcher], so the result reaches the callback it was registered with.
        launcher.launch(Intent(context, com.luck.picture.lib.activity.TakePhotoActivity::class.java))
    }

    /** The picker of a work's related style; its RESULT_OK carries the "styleBean" through [launcher]. */
    @JvmStatic
    fun startRelateStyle(context: Context, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, com.garvelix.hairstylist.ui.activity.RelateStyleActivity::class.java))
    }

    /** The styles matching the search suggestion [keyWord] ([search] is the text typed). */
    @JvmStatic
    fun startSearchResult(context: Context, keyWord: String?, search: String) {
        context.startActivity(Intent(context, com.garvelix.hairstylist.ui.activity.SearchResultActivity::class.java).putExtra("keyWord", keyWord).putExtra("search", search))
    }

    /** More styles ([isStyle]) or colours with the given tags selected; the pick comes back through [launcher]. */
    @JvmStatic
    fun startMoreStyle(context: Context, isStyle: Boolean, selectTagArray: LongArray?, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {
        // A null selectTagArray puts a null long array extra.
        launcher.launch(Intent(context, com.garvelix.hairstylist.ui.activity.MoreStyleActivity::class.java).putExtra("isStyle", isStyle).putExtra("selectTagArray", selectTagArray))
    }

    /** The hair page (styles and colours); [isStyle] picks the styles tab, with the given tags selected. */
    @JvmStatic
    fun newHairFragment(isMore: Boolean, isStyle: Boolean, selectTagArray: LongArray?): HairFragment =
        HairFragment().apply {
            arguments = android.os.Bundle().apply {
                putBoolean("isMore", isMore)
                putBoolean("isStyle", isStyle)
                // The same keys as startMoreStyle's extras, plus isMore.
                putLongArray("selectTagArray", selectTagArray)
            }
        }
}
