/*
 * Full-width, non-focusable popup showing upload progress on a transparent background.
 * updateProgress switches among three states by value: -1 marks failure, 100 marks success and any
 * other value shows a percentage. Both final states hide the percent text and post a
 * DismissRunnable on the progress bar, which closes the popup 2000 ms later.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.PopupWorkUploadBinding;

public final class WorkUploadPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public final PopupWorkUploadBinding binding;

    public WorkUploadPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        PopupWorkUploadBinding inflate = PopupWorkUploadBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        binding = inflate;
        setFocusable(false);
        setContentView(binding.getRoot());
        setWidth(-1);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));
    }

    /**
     * There is no range check here: apart from -1 and 100, the value goes to the text and the bar
     * as given.
     */
    public final void updateProgress(int progress) {
        PopupWorkUploadBinding binding = this.binding;
        // Failure empties the bar and hides the percent text, since 8 is GONE.
        if (progress == -1) {
            binding.stateText.setText("发布失败！");
            TextView textView = binding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView, "tvProgress");
            textView.setVisibility(8);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setProgress(0, true);
            progressBar.postDelayed(new DismissRunnable(this, 0), 2000L);
        } else if (progress != 100) {
            binding.stateText.setText("上传中，请勿离开");
            TextView textView2 = binding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvProgress");
            // 0 is VISIBLE, which restores the text hidden by an earlier final state.
            textView2.setVisibility(0);

            // For 42, this shows "42%" and animates the bar to 42.
            binding.progressText.setText(progress + "%");
            binding.progressBar.setProgress(progress, true);
        } else {
            binding.stateText.setText("发布成功！");
            TextView textView3 = binding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvProgress");
            textView3.setVisibility(8);
            ProgressBar progressBar2 = binding.progressBar;
            progressBar2.setProgress(progress, true);
            // Success leaves the bar at 100 until the delayed dismiss runs.
            progressBar2.postDelayed(new DismissRunnable(this, 1), 2000L);
        }
    }
}
