/*
 * Forwards a click on a list item to a callback held by its adapter. The constructor captures the
 * adapter, the item's position and bean, and a mode. onClick then uses the mode to pick the
 * adapter type and its callback, and passes that callback the captured position and bean.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvelix.hairstylist.data.model.bean.HairStyleBean;
import com.garvelix.hairstylist.data.model.bean.SearchBean;

import base.BaseBean;

import kotlin.jvm.functions.Function2;

public final class AdapterItemClickListener implements View.OnClickListener {
    // 0 handles a DesignStyleAdapter item, any other value a PSPAdapter item.
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final BaseBean item;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, int position, BaseBean baseBean, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.item = baseBean;
    }

    @Override
    public final void onClick(View view) {
        // The mode decides how the adapter and item are cast, so a mismatched pairing, such as
        // mode 0 with a PSPAdapter, fails with a ClassCastException only when the click happens.
        switch (this.mode) {
            case 0:
                DesignStyleAdapter designStyleAdapter = (DesignStyleAdapter) this.adapter;
                int stylePosition = this.position;
                HairStyleBean hairStyleBean = (HairStyleBean) this.item;
                designStyleAdapter.getMethodCompare().invoke(Integer.valueOf(stylePosition), hairStyleBean);
                return;
            default:
                PSPAdapter pSPAdapter = (PSPAdapter) this.adapter;
                int searchPosition = this.position;
                SearchBean searchBean = (SearchBean) this.item;
                Function2 itemClick = pSPAdapter.getMethodItemClick();
                // Position and bean are the final values captured at construction, so a later
                // change to the list is not seen unless a new listener is built.
                itemClick.invoke(Integer.valueOf(searchPosition), searchBean);
                return;
        }
    }
}
