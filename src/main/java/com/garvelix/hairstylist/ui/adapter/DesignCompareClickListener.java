/*
 * Routes a click on a compare-list item to one of two callbacks on DesignCompareAdapter. Both
 * callbacks get the position and HairStyleBean captured when the listener was built.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.view.View;

import com.garvelix.hairstylist.data.model.bean.HairStyleBean;

public final class DesignCompareClickListener implements View.OnClickListener {
    // 0 forwards the click to the delete listener, any other value to the item (image) click.
    public final int mode;
    public final DesignCompareAdapter adapter;
    public final int position;
    public final HairStyleBean item;

    public DesignCompareClickListener(DesignCompareAdapter designCompareAdapter, int position, HairStyleBean hairStyleBean, int mode) {
        this.mode = mode;
        this.adapter = designCompareAdapter;
        this.position = position;
        this.item = hairStyleBean;
    }

    @Override
    public final void onClick(View view) {
        // Both branches pass the same position and bean; only the callback chosen by mode differs.
        switch (this.mode) {
            case 0:
                DesignCompareAdapter designCompareAdapter = this.adapter;
                int itemPosition = this.position;
                HairStyleBean hairStyleBean = this.item;
                // This listener removes nothing itself, so any removal from the list is left to
                // the callback returned by getMethodDelete.
                designCompareAdapter.getMethodDelete().invoke(Integer.valueOf(itemPosition), hairStyleBean);
                return;
            default:
                DesignCompareAdapter compareAdapter = this.adapter;
                int comparePosition = this.position;
                HairStyleBean compareItem = this.item;
                // Mode values other than 0, such as 1 or -1, all end up here.
                compareAdapter.getOnItemClick().invoke(Integer.valueOf(comparePosition), compareItem);
                return;
        }
    }
}
