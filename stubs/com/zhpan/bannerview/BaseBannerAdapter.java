// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): the adapter of a banner's pages, each
// inflated from getLayoutId and bound by onBind with its item of mList.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected List<T> mList = new ArrayList<>();

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBind(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        // The count is the list size; BannerViewPager's loop mode reports far more pages.
        return mList.size();
    }

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract int getLayoutId(int viewType);
}
