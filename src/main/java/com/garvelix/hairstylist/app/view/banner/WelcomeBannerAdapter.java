package com.garvelix.hairstylist.app.view.banner;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner pages showing a single string each in the welcome layout.
 */
public final class WelcomeBannerAdapter extends BaseBannerAdapter<String, WelcomeBannerViewHolder> {
    @Override
    public final int c() {
        return R.layout.banner_itemwelcome;
    }

    @Override
    public final WelcomeBannerViewHolder b(View itemView) {
        return new WelcomeBannerViewHolder(itemView);
    }

    @Override
    public final void d(BaseViewHolder holder, Object data) {
        WelcomeBannerViewHolder welcomeBannerViewHolder = (WelcomeBannerViewHolder) holder;
        String str = (String) data;
        if (welcomeBannerViewHolder != null) {
            int textId = R.id.banner_text;
            // look the text view up through the holder's view cache
            SparseArray views = welcomeBannerViewHolder.b;
            View view = (View) views.get(textId);
            // The first bind does a findViewById and stores the result, so later binds reuse it.
            if (view == null) {
                view = welcomeBannerViewHolder.itemView.findViewById(textId);
                views.put(textId, view);
            }
            ((TextView) view).setText(str);
        }
    }
}
