/*
 * One adapter class implements many callback interfaces at once: the constructor stores a target
 * object in c and an integer kind in b, and each callback casts c to the type it expects and
 * forwards to a static helper or to members of that target. Several callbacks switch on b to
 * choose the target type, while the rest ignore b and assume one fixed type. So the kind given at
 * construction must match the interface the instance is handed to, and c must have the matching
 * runtime class. Neither field changes after construction, and instances share no state beyond
 * what their targets hold.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.collect.k0_2;
import com.hbzhou.open.flowcamera.FlowCameraView;
import com.luck.picture.lib.activity.SelectorTakePhotoActivity;
import com.luck.picture.lib.activity.TakePhotoActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.HairColorBean;
import com.garvelix.hairstylist.data.model.bean.SearchBean;
import com.garvelix.hairstylist.ui.activity.DetailActivity;
import com.garvelix.hairstylist.ui.activity.HairColorDetailActivity;
import com.garvelix.hairstylist.ui.activity.HairColorDetailVideoActivity;
import com.garvelix.hairstylist.ui.activity.LoginActivity;
import com.garvelix.hairstylist.ui.activity.LoginOtherActivity;
import com.garvelix.hairstylist.ui.activity.MainActivity;
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity;
import com.garvelix.hairstylist.viewmodel.DetailViewModel;

import pager.PageCallback;

import task.SelectResultTask;

import java.util.ArrayList;

import callback.ActivityResultCallback2;

import drag.DragListener;

import thread.ThreadHelper;

import observer.FunctionObserver;

import y8.p_2;

import kotlin.jvm.internal.Intrinsics;

import router.AppNavigator;

import launcher.DetailNavigator;

import camera.CameraActionListener;

import refresh.LoadMoreListener;

import layout.RefreshContainer;

import config.SelectorConfig;

import net.RequestClient;

/**
 * Callback adapter shared by many call sites; the index {@code b} selects which target type
 * {@code c} holds and which action each callback performs.
 */
public final class a implements CallbackToFutureAdapter.Resolver, Function, Interpolator,
        InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, Consumer, NavigationBarView.OnItemSelectedListener,
        AccessibilityViewCommand, CameraActionListener, FunctionObserver, ActivityResultCallback,
        PageCallback, LoadMoreListener {
    /**
     * Kind selector compared against constants such as 10, 15, 0 to 4, 19, 20 and 23 to 28; any
     * value a switch does not list falls to its default branch, which assumes that branch's target
     * type.
     */
    public final int b;
    /**
     * Target the callbacks act on; if its runtime class differs from the cast made by whichever
     * callback runs, a ClassCastException is thrown.
     */
    public final Object c;

    @Override
    public void invoke(Object obj) {
      // Kind 10 treats c as Tracks and any other kind as MediaMetadata; each listener is passed
      // with that value to a static SimpleBasePlayer helper.
      switch (b) {
        case 10:
          SimpleBasePlayer.h0((Tracks) c, (Player.Listener) obj);
          return;
        default:
          SimpleBasePlayer.f0((MediaMetadata) c, (Player.Listener) obj);
          return;
      }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
      // Ignores b and treats c as the player, passing each listener and its event flags through.
      SimpleBasePlayer.Y((SimpleBasePlayer) c, (Player.Listener) obj, flagSet);
    }

    /**
     * Arguments come target first, then kind, the reverse of the field declaration order.
     */
    public a(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    /**
     * Load-more handler for a detail activity held in c; it asks the view model for more search
     * works at most once while hasRequestedMore stays false.
     */
    @Override
    public void a(RefreshContainer result) {
      DetailActivity activity = (DetailActivity) c;
      int i = DetailActivity.REQUEST_CODE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(result, "it");
      // The flag is set only after a request is issued, so when the SearchBean is null a later
      // call tries again.
      if (!activity.hasRequestedMore) {
        SearchBean searchBean = activity.getSearchBean();
        if (searchBean != null) {
          ((DetailViewModel) activity.getViewModel()).getSearchWorkList(searchBean.getId(), false);
          activity.hasRequestedMore = true;
        }
      }
    }

    @Override
    public void accept(Object obj) {
      // Kind 15 hands each cue batch with the extractor in c to a static SubtitleExtractor helper;
      // any other kind calls A on c with the batch.
      switch (b) {
        case 15:
          SubtitleExtractor.a((SubtitleExtractor) c, (CuesWithTiming) obj);
          return;
        default:
          ((k0_2) c).A((CuesWithTiming) obj);
          return;
      }
    }

    @Override
    public Object apply(Object o) {
        // Ignores b: c must be a Context and the input the CameraX instance, both given to a
        // static ProcessCameraProvider helper whose result is returned.
        return ProcessCameraProvider.d((Context) c, (CameraX) o);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 4 select the camera component type held in c and any other kind assumes an
        // AudioSource; each branch passes the completer to that type's static helper and returns
        // its result, which CallbackToFutureAdapter uses as the future's debug tag.
        switch (b) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) c, completer);
            case 1:
                return CameraRepository.a((CameraRepository) c, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) c, completer);
            case 3:
                return LiveDataObservable.d((LiveDataObservable) c, completer);
            case 4:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) c, completer);
            default:
                return AudioSource.e((AudioSource) c, completer);
        }
    }

    @Override
    public void b(String tag, String imageUrl, boolean fromAlbum) {
        // c holds a callback wrapper whose host field is the TakePhotoActivity.
        ActivityResultCallback2 callback = (ActivityResultCallback2) c;
        // A camera result (fromAlbum false) calls two host methods directly; an album result posts
        // a JSON body carrying the image URL and an isLocal flag, and a DragListener of kind 11
        // receives the callback, tag and URL to handle the response.
        if (!fromAlbum) {
            TakePhotoActivity takePhotoActivity = (TakePhotoActivity) callback.host;
            int e = TakePhotoActivity.e;
            takePhotoActivity.k(false);
            ((TakePhotoActivity) callback.host).g();
        } else {
            RequestClient.getInstance().postJson(
                    "{\"img\": \"" + imageUrl + "\",\"isLocal\": \"true\"}",
                    "https://api.styleapp.example/ydapp/system_app/hair/face",
                    new DragListener(
                            11, callback, tag, imageUrl)
            );
        }
    }

    public void c() {
        switch (b) {
            // Kind 19 forwards to the camera view's listener g when it is set, while kinds 20 and
            // other finish the photo activity held in c.
            case 19: {
                FlowCameraView view = (FlowCameraView) c;
                int i = FlowCameraView.K;
                Intrinsics.checkNotNullParameter(view, "this$0");
                CameraActionListener listener = view.g;
                if (listener != null) {
                    ((a) listener).c();
                }
                return;
            }
            case 20: {
                Activity activity = (SelectorTakePhotoActivity) c;
                int f = SelectorTakePhotoActivity.f;
                activity.finish();
                return;
            }
            default: {
                Activity activity = (TakePhotoActivity) c;
                int e = TakePhotoActivity.e;
                activity.finish();
                return;
            }
        }
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      // Ignores b; the stored RandomTrackSelection.Factory and the definition go to a static
      // helper whose selection is returned.
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) c, definition);
    }

    @Override
    public float getInterpolation(float p1) {
        // c must be a String; it and the input fraction go to a static Transition helper whose
        // float is returned.
        return Transition.f(p1, (String) c);
    }

  @Override
  public void onActivityResult(Object result) {
    // Kind 23 expects the picture fragment, 26 and 27 the two hair-color detail activities, 28 the
    // login activity and any other kind the secondary login activity.
    switch (b) {
      case 23: {
        PictureCommonFragment fragment = (PictureCommonFragment) c;
        ActivityResult activityResult = (ActivityResult) result;
        int i = PictureCommonFragment.j;
        // Cancelled results and results without data leave the fragment untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
          SelectorConfig config = fragment.e;
          // When the config asks for URL results, only the url extra is delivered and the local
          // path handling is skipped.
          if (config.isUrlResult) {
            config.resultListener.onUrl(activityResult.getData().getStringExtra("url"));
          }
          else {
            String path = activityResult.getData().getStringExtra("path");
            ArrayList<LocalMedia> resultList = new ArrayList<>();
            LocalMedia fileToMediaBean = fragment.b(path);
            // An empty or missing path goes to a background SelectResultTask of kind 1, and the
            // early return means r is called only on the other paths.
            if (path == null || path.isEmpty()) {
              ThreadHelper.execute(new SelectResultTask(1, fragment, path));
              return;
            }
            // For example, a non-empty path extra yields a one-element list that is passed to the
            // result listener.
            resultList.add(fileToMediaBean);
            fragment.e.resultListener.onResult(resultList);
          }
          fragment.r();
        }
        return;
      }
      case 26: {
        HairColorDetailActivity activity = (HairColorDetailActivity) c;
        ActivityResult activityResult = (ActivityResult) result;
        AppNavigator params = HairColorDetailActivity.DEFAULT_PARAMS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Only an OK result whose data carries a non-null url extra continues; anything else
        // returns with no effect.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
          Intent data = activityResult.getData();
          String stringExtra = data == null ? null : data.getStringExtra("url");
          if (stringExtra != null) {
            // The URL is stored in the shared app view model with image type 2 before navigation,
            // so the next screen reads the new image.
            AppKt.getAppViewModel().setImageUrl(stringExtra);
            AppKt.getAppViewModel().setImageType(2);
            DetailNavigator companion = StyleDesignActivity.Companion;
            HairColorBean colorBean = activity.colorBean;
            Intent intent = activity.getIntent();
            // The tag array comes from the launching intent and is null when the intent is
            // missing; the last argument is 4.
            DetailNavigator.start(activity, null, colorBean,
                intent != null ? intent.getLongArrayExtra("selectTagArray") : null, 4);
          }
        }
        return;
      }
      // Same flow as kind 26, except the bean comes from the activity's hairColor field.
      case 27: {
        HairColorDetailVideoActivity activity = (HairColorDetailVideoActivity) c;
        ActivityResult activityResult = (ActivityResult) result;
        int i = HairColorDetailVideoActivity.DEFAULT_RESULT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
          Intent data = activityResult.getData();
          String stringExtra = data == null ? null : data.getStringExtra("url");
          if (stringExtra != null) {
            AppKt.getAppViewModel().setImageUrl(stringExtra);
            AppKt.getAppViewModel().setImageType(2);
            DetailNavigator companion = StyleDesignActivity.Companion;
            HairColorBean hairColor = activity.hairColor;
            Intent intent = activity.getIntent();
            DetailNavigator.start(activity, null, hairColor,
                intent != null ? intent.getLongArrayExtra("selectTagArray") : null, 4);
          }
        }
        return;
      }
      case 28: {
        Activity activity = (LoginActivity) c;
        ActivityResult activityResult = (ActivityResult) result;
        int i = LoginActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // A missing isLoginSuccess extra counts as false, so only an explicit true starts the main
        // screen and finishes this activity; any other result keeps it open.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
          Intent data = activityResult.getData();
          boolean isLoginSuccess = data != null && data.getBooleanExtra("isLoginSuccess", false);
          if (isLoginSuccess) {
            int j = MainActivity.REQUEST_CODE;
            AppNavigator.startMain(activity);
            activity.finish();
          }
        }
        return;
      }
      default: {
        Activity activity = (LoginOtherActivity) c;
        ActivityResult activityResult = (ActivityResult) result;
        int i = LoginOtherActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Finishes the activity only when an OK result carries isFirstReset set to true; a missing
        // extra reads as false.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
          Intent data = activityResult.getData();
          boolean isFirstLogin = data != null && data.getBooleanExtra("isFirstReset", false);
          if (isFirstLogin) {
            activity.finish();
          }
        }
        return;
      }
    }
  }

    @Override
    public boolean onCommitContent(InputContentInfoCompat p1, int p2, Bundle p3) {
        // c must be the View the input connection belongs to; the content, flags and options are
        // forwarded unchanged, and the returned boolean tells the editor whether the content was
        // accepted.
        return InputConnectionCompat.a((View) c, p1, p2, p3);
    }

    @Override
    public void onFragmentResult(String p1, Bundle p2) {
        // c is cast to p_2 and passed to the FragmentKt helper along with the request key and
        // result bundle.
        FragmentKt.a((p_2) c, p1, p2);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
      // The helper's answer is returned to the navigation bar, which shows the item as selected
      // only when it is true.
      return NavigationUI.c((NavController) c, menuItem);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
      // Ignores b; the drag handle in c, the view and the command arguments go to a static helper
      // whose boolean reports whether the action was handled.
      return BottomSheetDragHandleView.a((BottomSheetDragHandleView) c, view, commandArguments);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
      // Converts a seek target from microseconds to a FLAC sample number, the unit the binary
      // search compares against; at a 44100 Hz sample rate, 1,000,000 us maps to sample 44100.
      return ((FlacStreamMetadata) c).getSampleNumber(timeUs);
    }
}
