/*
 * Routes the seek-bar callbacks of several owners through one listener, choosing the behaviour by
 * $kind and casting target to that owner. Kinds 1 to 3 turn a user drag into a seek on the owner's
 * audio or video player. The default kind drives the color-ratio setting of StyleDesignActivity
 * and flags its view model while the thumb is held. Kind 0 does nothing beyond a null check, and
 * kind and target are fixed at construction.
 */
package com.afollestad.materialdialogs.color.view;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.garvelix.hairstylist.app.view.video.SimplePlayerView;
import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding;
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity;
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel;

import utils.TimeFormatter;

import player.MediaPlayerHost;

public final class b_2 implements SeekBar.OnSeekBarChangeListener {
    // Selects which owner's seek-bar behaviour this listener runs.
    public final int $kind;

    /**
     * The owner the callbacks act on: ObservableSeekBar for 0, PreviewAudioHolder for 1,
     * MediaPlayerHost for 2, SimplePlayerView for 3, and StyleDesignActivity for any other kind. A
     * mismatch throws ClassCastException when a callback casts it.
     */
    public final Object target;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.$kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((ObservableSeekBar) this.target).getClass();
                return;
            case 1:
                // Only user drags seek. Progress set from code arrives with fromUser false, so it
                // never causes a seek.
                if (fromUser) {
                    seekBar.setProgress(progress);
                    PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) this.target;
                    String duration = TimeFormatter.formatDuration(progress);
                    previewAudioHolder.getClass();
                    previewAudioHolder.m.setText(duration);
                    // The time text is updated on every user drag, but the seek on q happens only
                    // when d() returns true.
                    if (previewAudioHolder.d()) {
                        previewAudioHolder.q.seekTo(seekBar.getProgress());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    seekBar.setProgress(progress);
                    MediaPlayer mediaPlayer = ((MediaPlayerHost) this.target).getMediaPlayer();
                    if (mediaPlayer != null) {
                        // Progress goes straight to MediaPlayer.seekTo, which takes milliseconds,
                        // so the bar's values are read as milliseconds of the media.
                        mediaPlayer.seekTo(seekBar.getProgress());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    seekBar.setProgress(progress);
                    Player player = ((SimplePlayerView) this.target).getPlayer();
                    // When getPlayer returns null, the drag moves only the bar. Player.seekTo also
                    // takes a position in milliseconds.
                    if (player != null) {
                        player.seekTo(seekBar.getProgress());
                        return;
                    }
                    return;
                }
                return;
            default:
                StyleDesignActivity styleDesignActivity = (StyleDesignActivity) this.target;
                ((StyleDesignViewModel) styleDesignActivity.getMViewModel()).colorRatio.postValue(Float.valueOf(progress / 100.0f));
                ((ActivityStyleDesignBinding) styleDesignActivity.getMBinding()).colorRatioText.setText(String.valueOf(progress));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.$kind) {
            // Kinds 0 and 1 do nothing when a touch starts or stops.
            case 0:
                break;
            case 1:
                break;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                StyleDesignActivity styleDesignActivity = (StyleDesignActivity) this.target;
                // isTracking is set true on touch and false on release, but both updates are
                // skipped while orgColorText is selected.
                if (!((ActivityStyleDesignBinding) styleDesignActivity.getMBinding()).orgColorText.isSelected()) {
                    ((StyleDesignViewModel) styleDesignActivity.getMViewModel()).isTracking.postValue(Boolean.TRUE);
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.$kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                StyleDesignActivity styleDesignActivity = (StyleDesignActivity) this.target;
                if (!((ActivityStyleDesignBinding) styleDesignActivity.getMBinding()).orgColorText.isSelected()) {
                    ((StyleDesignViewModel) styleDesignActivity.getMViewModel()).isTracking.postValue(Boolean.FALSE);
                }
                return;
        }
    }

    public b_2(Object obj, int kind) {
        this.$kind = kind;
        this.target = obj;
    }
}
