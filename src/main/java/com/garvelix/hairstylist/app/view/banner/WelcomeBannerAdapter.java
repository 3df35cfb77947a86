package com.garvelix.hairstylist.app.view.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Banner pages showing a single string each in the welcome layout.
 */
public final class WelcomeBannerAdapter extends BaseBannerAdapter<String, WelcomeBannerViewHolder> {
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.banner_itemwelcome;
    }

    @Override
    public final WelcomeBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new WelcomeBannerViewHolder(itemView);
    }

    @Override
    protected final void onBind(WelcomeBannerViewHolder holder, String data, int position, int pageSize) {
        WelcomeBannerViewHolder welcomeBannerViewHolder = holder;
        String str = data;
        if (welcomeBannerViewHolder != null) {
            int textId = R.id.banner_text;
            // look the text view up through the holder's view cache: the first bind does a
            // findViewById and stores the result, so later binds reuse it.
            View view = welcomeBannerViewHolder.findView(textId);
            ((TextView) view).setText(str);
        }
    }
}
