// Stand-in for Umeng Share (com.umeng.socialize, share-core/share-wx are not served; sharing hands the page
// to WeChat, an outside app): share() reports start, then, as Umeng does without the WeChat app, an error
// "没有安装应用"; with WeChat installed it reports the share as done. The last share is kept for tests.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** The last page handed to share(), for tests. */
    public static volatile UMWeb lastShared;
    public static volatile SHARE_MEDIA lastPlatform;

    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShared = media;
        lastPlatform = platform;
        // Without a callback only the share is recorded, unlike Umeng, which still hands the page
        // over.
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (activity != null && isInstalled("com.tencent.mm")) {
            callback.onResult(platform);
        } else {
            callback.onError(platform, new Throwable("没有安装应用"));
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
