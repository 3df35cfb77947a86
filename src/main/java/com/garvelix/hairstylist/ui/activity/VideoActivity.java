/*
 * Plays a single video from the "videoUrl" extra and ties the player to the activity lifecycle.
 * onPause records whether playback was running and then pauses; onResume restarts playback only in
 * that case. onDestroy stops and releases the player and detaches it from the view.
 */
package com.garvelix.hairstylist.ui.activity;

import androidx.media3.common.Player;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.base.BaseActivity;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;
import com.garvelix.hairstylist.databinding.ActivityVideoBinding;
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel;
import detail.DetailNavigator;

public final class VideoActivity extends BaseActivity<BaseViewModel, ActivityVideoBinding> {
    public static final DetailNavigator paddingSpec = new DetailNavigator(16, 0);
    /**
     * True only if the player was playing when the activity last paused.
     */
    public boolean resumePlayback;

    @Override
    public final void initView() {
        setStatusBarColor(R.color.black);
        // Registers the view with this activity's lifecycle before the player is set up.
        getMBinding().playerView.observeLifecycle(this);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // Without a videoUrl extra no player source is set up.
        if (videoUrl != null) {
            SimplePlayerView playerView = getMBinding().playerView;
            // mask 6 leaves the last two parameters at their defaults
            playerView.setUp(videoUrl, true, () -> kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Player player = getMBinding().playerView.getPlayer();
        if (player != null) {
            player.stop();
            player.release();
        }
        // Detaching the released player leaves the view with no player.
        getMBinding().playerView.setPlayer(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Player player = getMBinding().playerView.getPlayer();
        if (player != null) {
            this.resumePlayback = player.isPlaying();
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.resumePlayback) {
            Player player = getMBinding().playerView.getPlayer();
            if (player != null) {
                player.play();
            }
        }
    }
}
