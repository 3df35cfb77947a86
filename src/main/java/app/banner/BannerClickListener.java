/*
 * Click listener holding a BaseBannerAdapter; each click calls only getClass on that adapter, so
 * it changes no state.
 */
package app.banner;

import android.view.View;

import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * 功能描述： 点击监听
 */
public final class BannerClickListener implements View.OnClickListener {
	public final BaseBannerAdapter adapter;

	public BannerClickListener(BaseBannerAdapter adapter, int mode) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.getClass();
	}
}
