/*
 * Builds a non-focusable popup, sized to wrap its content, whose content is only the tipText view
 * from the inflated PopupDesignTipBinding, shown over a transparent background.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.PopupDesignTipBinding;

public final class DesignTipPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public DesignTipPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        PopupDesignTipBinding inflate = PopupDesignTipBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        // Left unfocusable so showing the tip does not take input focus.
        setFocusable(false);
        setContentView(inflate.tipText);
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));
    }
}
