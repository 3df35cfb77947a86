/*
 * Binds each ImageDetailBean to a row. The row shows the bean's image in a circle and a label
 * whose selected state follows isSelect and whose text follows the bean's type.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.widget.ImageView;

import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.garvelix.hairstylist.data.model.bean.ImageDetailBean;
import com.garvelix.hairstylist.databinding.AdapterDesignLayoutBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

public final class DesignLayoutAdapter extends BaseVbAdapter<ImageDetailBean, AdapterDesignLayoutBinding> {
    @Override
    public final void bindItem(VBHolder<AdapterDesignLayoutBinding> holder, int position, ImageDetailBean imageDetailBean) {
        AdapterDesignLayoutBinding adapterDesignLayoutBinding = holder.binding;
        ImageView imageView = adapterDesignLayoutBinding.img;
        CommonExtKt.loadCircleImage(imageView, imageDetailBean.getUrl(), 2, false);
        adapterDesignLayoutBinding.tvLayout.setSelected(imageDetailBean.isSelect());
        // Type 2 gets 背面 and type 3 keeps the initial 侧面; any other type, for example 1, gets an
        // empty label.
        int type = imageDetailBean.getType();
        String label = "侧面";
        if (type != 2) {
            if (type != 3) {
                label = "";
            }
        } else {
            label = "背面";
        }
        // The text is set on every bind, so a recycled row never keeps the label of an earlier
        // item.
        adapterDesignLayoutBinding.tvLayout.setText(label);
    }
}
