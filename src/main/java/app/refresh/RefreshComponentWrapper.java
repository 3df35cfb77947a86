/*
 * Adapts a View into a refresh header or footer. Refresh callbacks go to the wrapped view when it
 * is itself a RefreshComponent; otherwise the wrapper acts as a plain container. When a header
 * wraps a footer, or the reverse, the refresh state is shifted by one ordinal. The wrapped view is
 * also flipped vertically when its style is MATCH_LAYOUT, so one implementation can serve at the
 * opposite edge. Spinner style is resolved lazily and cached.
 */
package app.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import refreshkernel.RefreshLayoutParams;
import refreshkernel.RefreshKernel;

import refreshapi.RefreshComponent;
import refreshapi.RefreshFooter;
import refreshapi.RefreshHeader;
import refreshapi.RefreshLayout;

import refreshstyle.SpinnerStyle;

import refreshlistener.RefreshInternal;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Null when the wrapped view is not a RefreshComponent. Forwarding methods also skip it when
     * it is this wrapper, which keeps a call from recursing into the same object.
     */
    public RefreshComponent wrappedComponent;
    public View innerView;
    /**
     * Once set, getSpinnerStyle returns this without consulting the wrapped component or layout
     * params again.
     */
    public SpinnerStyle spinnerStyle;

    public RefreshComponentWrapper(Context context){
        super(context, null, 0);
    }

    public RefreshComponentWrapper(View wrapped){
        super(wrapped.getContext(), null, 0);
        // getView returns this inner view in place of the wrapper layout.
        innerView = wrapped;
        wrappedComponent = (wrapped instanceof RefreshComponent)? (RefreshComponent)wrapped: null;

        // setScaleY(-1) mirrors the wrapped view top to bottom, so content drawn for a pull-down
        // edge appears upside down at the pull-up edge. This happens only for an opposite-edge
        // pairing whose wrapped style is MATCH_LAYOUT.
        if ((this instanceof RefreshFooter && wrappedComponent instanceof RefreshHeader && ((RefreshComponentWrapper)wrappedComponent).getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT) ||
          (this instanceof RefreshHeader && wrappedComponent instanceof RefreshFooter && ((RefreshComponentWrapper)wrappedComponent).getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT)) {
            ((RefreshComponentWrapper)wrappedComponent).getView().setScaleY(-1);
        }
    }

    @Override public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight){
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, height, maxDragHeight);
        } else if (innerView != null) {
            ViewGroup.LayoutParams lp = innerView.getLayoutParams();
            if (lp instanceof RefreshLayoutParams) kernel.requestDrawBackgroundFor(this, ((RefreshLayoutParams)lp).backgroundColor);
        }
    }

    /**
     * False unless the wrapped component is a footer that itself reports support.
     */
    public boolean isLoadMoreSupported(boolean loadMoreSupported){ return wrappedComponent instanceof RefreshFooter && ((RefreshFooter)wrappedComponent).isLoadMoreSupported(loadMoreSupported); }

    @Override public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) { if (wrappedComponent != null && wrappedComponent != this) wrappedComponent.onStartAnimator(layout, height, maxDragHeight); }

    /**
     * Returns 0 with no delegate; otherwise the delegate's value is passed through unchanged.
     */
    @Override public int onFinish(RefreshLayout layout, boolean success){ return (wrappedComponent != null && wrappedComponent != this) ? wrappedComponent.onFinish(layout, success) : 0; }

    @Override public void onReleased(RefreshLayout layout, int height, int maxDragHeight) { if (wrappedComponent != null && wrappedComponent != this) wrappedComponent.onReleased(layout, height, maxDragHeight); }

    /**
     * Besides identity, two components are equal when getView returns the same object, for example
     * two wrappers around one inner view.
     */
    @Override public final boolean equals(Object obj) { return super.equals(obj) || (obj instanceof RefreshComponent && getView() == ((RefreshComponentWrapper)(RefreshComponent)obj).getView()); }

    @Override public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        RefreshInternal component = wrappedComponent;
        if (component != null && component != this) {
            // A footer wrapping a header maps footer-side states to one ordinal lower, and a
            // header wrapping a footer maps header-side states to one ordinal higher; two-level
            // states are left alone. For example, a footer state at ordinal 6 is passed on as the
            // state at ordinal 5. This depends on the enum placing each header state directly
            // before its footer counterpart.
            if (this instanceof RefreshFooter && component instanceof RefreshHeader) {
                if (oldState.isFooter && oldState.isFooter && !oldState.isTwoLevel) oldState = RefreshState.values()[oldState.ordinal() - 1];/* 兼容 Header Footer 的Rrefresh状态不对等情况*/
                if (newState.isFooter && newState.isFooter && !newState.isTwoLevel) newState = RefreshState.values()[newState.ordinal() - 1];/* 兼容 Header Footer 的Rrefresh状态不对等情况*/
            } else if (this instanceof RefreshHeader && component instanceof RefreshFooter) {
                if (oldState.isHeader && oldState.isHeader && !oldState.isTwoLevel) oldState = RefreshState.values()[oldState.ordinal() + 1];/* 兼容 Header Footer 的Rrefresh状态不对等情况*/
                if (newState.isHeader && newState.isHeader && !newState.isTwoLevel) newState = RefreshState.values()[newState.ordinal() + 1];/* 兼容 Header Footer 的Rrefresh状态不对等情况*/
            }
            // The original arguments are reassigned above, so the delegate sees only the mapped
            // states.
            wrappedComponent.onStateChanged(layout, oldState, newState);
        }
    }


    /**
     * Same test that each forwarding method applies inline.
     */
    public final boolean hasWrappedComponent() { return wrappedComponent != null && wrappedComponent != this; }

    @NonNull public SpinnerStyle getSpinnerStyle() {
        // Resolution order: cached value, the wrapped wrapper's style, the style in
        // RefreshLayoutParams, a scalable style for full-height views, then the default. Every
        // branch except delegation stores its result.
        if (spinnerStyle != null) return spinnerStyle;
        if (wrappedComponent != null && wrappedComponent != this) return ((RefreshComponentWrapper)wrappedComponent).getSpinnerStyle();
        if (innerView != null) {
            ViewGroup.LayoutParams lp = innerView.getLayoutParams();
            if (lp instanceof RefreshLayoutParams && (spinnerStyle = ((RefreshLayoutParams)lp).spinnerStyle) != null) return spinnerStyle;
            if (lp!=null) {
                // 高度填满父布局时，选用第一个可缩放的样式
                if (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // A height of 0 is treated like MATCH_PARENT, and the scan looks only at the
                    // first five entries of VALUES.
                    SpinnerStyle[] styles = SpinnerStyle.VALUES;
                    for (int i = 0; i < 5; i++) {
                        SpinnerStyle style = styles[i];
                        if (style.scale) return spinnerStyle = style;
                    }
                }
            }
        }
        // Also reached when none of those five scales, or when the inner view has no layout
        // params.
        return spinnerStyle = SpinnerStyle.DEFAULT_STYLE;
    }

    /**
     * Without an inner view, the wrapper itself is the displayed view.
     */
    @NonNull public View getView() { return innerView != null? innerView: this; }

    /**
     * Like onMoving below, this is final and forwards only to a wrapped RefreshComponentWrapper.
     */
    public final void onHorizontalDrag(float fraction, int offset, int maxOffset) { if (wrappedComponent != null && wrappedComponent != this) ((RefreshComponentWrapper)wrappedComponent).onHorizontalDrag(fraction, offset, maxOffset); }

    public final void onMoving(boolean dragging, int offset, int height, int maxHeight, float fraction) { if (wrappedComponent != null && wrappedComponent != this) ((RefreshComponentWrapper)wrappedComponent).onMoving(dragging, offset, height, maxHeight, fraction); }

    @Override public void setPrimaryColors(@ColorInt int... colors) { if (wrappedComponent != null && wrappedComponent != this) wrappedComponent.setPrimaryColors(colors); }

}
