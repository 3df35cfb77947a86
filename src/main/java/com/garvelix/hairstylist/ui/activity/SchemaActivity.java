/*
 * Entry activity that reads the launching intent, starts the right screen and finishes itself with
 * no transition on every path. An extra "type" of "11" forwards to the main screen. A "type" of
 * "10" tries to open the installer for a cached APK named after the "version" extra. Other intents
 * need the login flag stored in MMKV; for a logged-in user, the data URI's "id" and "type" query
 * parameters choose a detail screen. When the app's task already holds other activities, the
 * detail opens directly; otherwise the main screen is started under it so back navigation lands
 * there.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.ToastUtils;
import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.base.BaseActivity;
import com.garvelix.hairstylist.databinding.ActivityEmptyBinding;
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel;
import com.tencent.mmkv.MMKV;
import navigation.AppNavigator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import detail.DetailNavigator;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

public final class SchemaActivity extends BaseActivity<BaseViewModel, ActivityEmptyBinding> {

    public static final int statusCode = 0;


    @Override
    public final void initView() {
        setStatusBar(R.color.white, true);
        // holder works as a flag: it starts non-null and is set to null when a branch cannot
        // launch its target, which triggers the fallback right after it.
        Unit holder = Unit.INSTANCE;
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // Type "11" hands over to MainActivity with the same type extra and closes this
            // activity before anything else is checked.
            if (type != null && type.equals("11")) {
                Intent intentPartSelect = new Intent(this, MainActivity.class);
                intentPartSelect.putExtra("type", "11");
                startActivity(intentPartSelect);
                finish();
                // Zero enter and exit animations make the hand-off look immediate.
                overridePendingTransition(0, 0);
                return;
            }
            if (type != null && type.equals("10")) {
                // Without a version extra nothing is installed and no toast is shown; the activity
                // just finishes.
                String version = intent.getStringExtra("version");
                if (version != null) {
                    App.Companion companion = App.Companion;
                    // The file is expected in the app's external cache directory; for example,
                    // version "25" gives temp25.apk there.
                    File file = new File(AppNavigator.getAppContext().getExternalCacheDir() + File.separator, "temp" + version + ".apk");
                    // The file is dropped unless it exists and its canonical path lies inside the
                    // cache directory, so a version with ../ segments that resolves outside that
                    // directory is rejected.
                    if (!file.exists() || !isInDirectory(file, new File(AppNavigator.getAppContext().getExternalCacheDir() + File.separator))) {
                        file = null;
                    }

                    if (file != null) {
                        Intent installIntent = new Intent("android.intent.action.VIEW");

                        try {
                            // The authority must match a FileProvider declared in the manifest, or
                            // getUriForFile throws and the catch below runs.
                            Uri apkUri = FileProvider.getUriForFile(AppNavigator.getAppContext(), "com.garvelix.yidong.app.provider", file);
                            // NEW_TASK is required because the installer is started from the
                            // application context, not from an activity.
                            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Lets the package installer read the content URI, which it could not
                            // open otherwise.
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            AppNavigator.getAppContext().startActivity(installIntent);
                        } catch (Exception e) {
                            // On any failure the cached APK is deleted; holder stays non-null, so
                            // no toast follows.
                            file.delete();
                            e.printStackTrace();
                        }
                    } else {
                        // A null holder marks that no usable package was found, which triggers the
                        // toast below.
                        holder = null;
                    }

                    if (holder == null) {
                        ToastUtils.showToast("未找到安装包");
                    }

                }
                finish();
                overridePendingTransition(0, 0);
                return;
            }

            // Reads the "login" flag from the default MMKV store; a missing key reads as false, so
            // such users are sent to log in.
            if (!MMKV.defaultMMKV().decodeBool("login")) {
                ToastUtils.showToast("您还未登录尚不能查看发型详情");
                // After login is started, control still reaches finish below, so this activity
                // never stays on screen.
                AppNavigator.startLogin(this, null);
            } else {
                Uri data = intent.getData();
                if (data != null) {
                    long hairId;
                    // The id query parameter becomes hairId; an absent or unparsable value becomes
                    // -1. For example, id=abc throws NumberFormatException and yields -1.
                    try {
                        String ids = data.getQueryParameter("id");
                        if (ids != null) {
                            hairId = Long.parseLong(ids);
                        } else {
                            hairId = -1L;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hairId = -1L;
                    }

                    // activityCount is the number of activities in the app's first task, this one
                    // included, and stays 0 when the task list cannot be read; a count above 1
                    // means another screen of the app is already open.
                    int activityCount = 0;
                    ActivityManager activityManager = ContextCompat.getSystemService(this, ActivityManager.class);
                    if (activityManager != null) {
                        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                        if (tasks != null) {
                            // An empty task list is treated the same as no list.
                            if (((Collection) tasks).isEmpty()) {
                                tasks = null;
                            }

                            if (tasks != null) {
                                ActivityManager.AppTask task = (ActivityManager.AppTask) CollectionsKt.firstOrNull(tasks);
                                if (task != null) {
                                    ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                                    if (taskInfo != null) {
                                        activityCount = taskInfo.numActivities;
                                    }
                                }
                            }
                        }
                    }

                    // An absent type, or a type matching no case, starts nothing, and the activity
                    // just finishes.
                    String navType = data.getQueryParameter("type");
                    if (navType != null) {
                        switch (navType) {
                            case "1": {
                                // With other screens already open, the detail is pushed onto the
                                // existing stack. This check accepts an id of 0, while the
                                // fallback below needs a positive id. For example, id=0 with a
                                // count of 2 opens the detail, but with a count of 1 it only opens
                                // the main screen.
                                if (activityCount > 1 && hairId > -1L) {
                                    DetailNavigator.startHairStyleDetail(this, hairId, null);
                                    break;
                                }

                                // validId is the boxed id, or null when the id is 0 or negative.
                                Number validId = hairId;
                                boolean isValid;
                                if (hairId > 0L) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if (!isValid) {
                                    validId = null;
                                }

                                if (validId != null) {
                                    long hairIdx = validId.longValue();
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    Intent intentDetail = new Intent(this, HairStyleDetailActivity.class);
                                    intentDetail.putExtra("hairId", hairIdx);
                                    // Starting both intents together puts MainActivity under the
                                    // detail, so back from the detail returns to the main screen.
                                    startActivities(new Intent[]{intentPartSelect, intentDetail});
                                } else {
                                    holder = null;
                                }

                                if (holder == null) {
                                    // Reached only when the id was not positive; opens just the
                                    // main screen.
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                                break;
                            }

                            // Same flow as type 1, for a work detail, with the id sent as the
                            // workId extra.
                            case "2": {
                                if (activityCount > 1 && hairId > -1L) {
                                    DetailNavigator.startWorkDetail(this, hairId);
                                    break;
                                }

                                Number validId = hairId;
                                boolean isValid;
                                if (hairId > 0L) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if (!isValid) {
                                    validId = null;
                                }

                                if (validId != null) {
                                    long hairIdx = validId.longValue();
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    Intent intentDetail = new Intent(this, WorkDetailActivity.class);
                                    intentDetail.putExtra("workId", hairIdx);
                                    startActivities(new Intent[]{intentPartSelect, intentDetail});
                                } else {
                                    holder = null;
                                }

                                if (holder == null) {
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                                break;
                            }

                            // Same flow, for a work video, also using the workId extra.
                            case "3": {
                                if (activityCount > 1 && hairId > -1L) {
                                    DetailNavigator.startWorkVideoDetail(this, hairId);
                                    break;
                                }

                                Number validId = hairId;
                                boolean isValid;
                                if (hairId > 0L) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if (!isValid) {
                                    validId = null;
                                }

                                if (validId != null) {
                                    long hairIdx = validId.longValue();
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    Intent intentDetail = new Intent(this, WorkVideoDetailActivity.class);
                                    intentDetail.putExtra("workId", hairIdx);
                                    startActivities(new Intent[]{intentPartSelect, intentDetail});
                                } else {
                                    holder = null;
                                }

                                if (holder == null) {
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                                break;
                            }

                            // Same flow, for a hair color detail, with the id sent as the colorId
                            // extra.
                            case "4": {
                                if (activityCount > 1 && hairId > -1L) {
                                    DetailNavigator.startHairColorDetail(this, hairId, null);
                                    break;
                                }

                                Number validId = hairId;
                                boolean isValid;
                                if (hairId > 0L) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if (!isValid) {
                                    validId = null;
                                }

                                if (validId != null) {
                                    long hairIdx = validId.longValue();
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    Intent intentDetail = new Intent(this, HairColorDetailActivity.class);
                                    intentDetail.putExtra("colorId", hairIdx);
                                    startActivities(new Intent[]{intentPartSelect, intentDetail});
                                } else {
                                    holder = null;
                                }

                                if (holder == null) {
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                                break;
                            }

                            // Same flow, for a hair color video, also keyed by colorId.
                            case "5": {
                                if (activityCount > 1 && hairId > -1L) {
                                    DetailNavigator.startHairColorVideoDetail(this, hairId, null);
                                    break;
                                }

                                Number validId = hairId;
                                boolean isValid;
                                if (hairId > 0L) {
                                    isValid = true;
                                } else {
                                    isValid = false;
                                }

                                if (!isValid) {
                                    validId = null;
                                }

                                if (validId != null) {
                                    long hairIdx = validId.longValue();
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    Intent intentDetail = new Intent(this, HairColorDetailVideoActivity.class);
                                    intentDetail.putExtra("colorId", hairIdx);
                                    startActivities(new Intent[]{intentPartSelect, intentDetail});
                                } else {
                                    holder = null;
                                }

                                if (holder == null) {
                                    startActivity(new Intent(this, MainActivity.class));
                                }
                                break;
                            }

                            // Type 6 ignores the id; the type extra is forwarded to MainActivity
                            // only when other screens of the app are already open.
                            case "6":
                                if (activityCount > 1) {
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    intentPartSelect.putExtra("type", "6");
                                    startActivity(intentPartSelect);
                                } else {
                                    Intent intentPartSelect = new Intent(this, MainActivity.class);
                                    startActivity(intentPartSelect);
                                }
                                break;
                        }
                    }
                }
            }

            // Closes this activity once whichever target was chosen has started.
            finish();
            overridePendingTransition(0, 0);
        }

        // This is also the only exit when getIntent returned null.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns true only when the file's canonical path begins with the directory's canonical path
     * plus a trailing separator. Canonical paths resolve .. segments and symbolic links first, and
     * the added separator keeps /cache/app from matching /cache/apps/x.apk. An IOException counts
     * as outside, so no install is attempted.
     */
    private static boolean isInDirectory(File file, File dir) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
