package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import b8.d_2;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.databinding.PopupDesignTipBinding;

public final class DesignTipPopup extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public DesignTipPopup(Context context) {
        super(context);
        d_2.g(context, "context");
        PopupDesignTipBinding inflate = PopupDesignTipBinding.inflate(LayoutInflater.from(context));
        d_2.f(inflate, "inflate(LayoutInflater.from(context))");
        // Not focusable, so the tip takes no key input away from the window below.
        setFocusable(false);
        setContentView(inflate.tipText);
        // -2 makes both dimensions wrap the tip text.
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));
    }
}
