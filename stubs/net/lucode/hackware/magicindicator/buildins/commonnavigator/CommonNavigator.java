// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a row of the adapter's titles
// over its indicator; the pager's callbacks colour the titles and move the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSmoothScroll = true;
    private int mCurrentIndex;
    private int mScrollState;
    private float mLastPosition;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    private void init() {
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout indicatorContainer = new LinearLayout(context);
        mTitleContainer = new LinearLayout(context);
        content.addView(indicatorContainer, new LayoutParams(MATCH, MATCH));
        content.addView(mTitleContainer, new LayoutParams(MATCH, MATCH));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, MATCH));
            addView(mScrollView, new LayoutParams(MATCH, MATCH));
        }
        mIndicator = null;
        mPositionDataList.clear();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (mCurrentIndex >= count) mCurrentIndex = Math.max(0, count - 1);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, MATCH, mAdapter.getTitleWeight(context, i))
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, MATCH);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator instanceof View) {
                indicatorContainer.addView((View) mIndicator, new LinearLayout.LayoutParams(MATCH, MATCH));
            }
        }
        mLastPosition = mCurrentIndex;
        dispatchSelection(mCurrentIndex);
        dispatchScroll(mCurrentIndex, 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            if (mScrollState == 0) mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    private IPagerTitleView title(int i) {
        return (IPagerTitleView) mTitleContainer.getChildAt(i);
    }

    private void dispatchSelection(int selected) {
        int n = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < n; i++) {
            if (i == selected) title(i).onSelected(i, n);
            else title(i).onDeselected(i, n);
        }
    }

    /** A title within one page of the scroll position is entering by the share it is selected, the rest have left. */
    private void dispatchScroll(int position, float offset) {
        int n = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        float p = position + offset;
        boolean leftToRight = p >= mLastPosition;
        mLastPosition = p;
        for (int i = 0; i < n; i++) {
            float d = Math.abs(i - p);
            // Unlike the library, which calls onLeave with the offset on the title being left,
            // both neighbours of a fractional position get onEnter here: p = 2.3 gives title 2
            // onEnter 0.7, title 3 onEnter 0.3 and every other title onLeave 1.
            if (d < 1f) title(i).onEnter(i, n, 1f - d, leftToRight);
            else title(i).onLeave(i, n, 1f, leftToRight);
        }
    }

    private void scrollToTitle(int index, float offset, boolean smooth) {
        if (mScrollView == null || index < 0 || index >= mPositionDataList.size()) return;
        PositionData cur = mPositionDataList.get(index);
        float center = (cur.mLeft + cur.mRight) / 2f;
        if (offset > 0f && index + 1 < mPositionDataList.size()) {
            PositionData next = mPositionDataList.get(index + 1);
            center += ((next.mLeft + next.mRight) / 2f - center) * offset;
        }
        int x = (int) (center - getWidth() / 2f);
        if (smooth) mScrollView.smoothScrollTo(x, 0);
        else mScrollView.scrollTo(x, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        dispatchScroll(position, positionOffset);
        if (mScrollState != 0) scrollToTitle(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) return;
        mCurrentIndex = position;
        dispatchSelection(position);
        if (mIndicator != null) mIndicator.onPageSelected(position);
        scrollToTitle(position, 0f, mSmoothScroll);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mAdapter == null) return;
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        if (mTitleContainer != null) init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }
}
