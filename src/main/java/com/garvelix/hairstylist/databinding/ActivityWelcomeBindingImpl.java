/*
 * Binds the welcome layout and, on each pass where the dirty bit is set, gives the welcome text a
 * background built from one coloured shape and six optional per-state shapes. The constructor maps
 * a three-slot array, with slot 1 the text and slot 2 the image, then calls invalidateAll, so the
 * first executeBindings always runs the styling; nothing else here sets the bit. mDirtyFlags is
 * shared under this object's lock between invalidateAll, hasPendingBindings and executeBindings.
 * Shapes come from CoroutineLauncher, and the padding is held briefly in its shared paddingCache
 * array.
 */
package com.garvelix.hairstylist.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

import drawable.StateBackgroundDrawable;

import background.CoroutineLauncher;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.welcome_image, 2);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root ,
                (TextView) bindings[1]
,               (ImageView) bindings[2]
        );
        this.welcomeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them inside the lock. An invalidateAll that arrives while
        // the background is being built then sets the bit again and forces another pass, rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the one invalidateAll sets; with no variables, it is the only bit this method
        // checks.
        if ((dirtyFlags & 0x1L) != 0) {
            View textView = this.welcomeText;
            // Builds the text's background from per-state drawables; the padding is saved and put back
            // because setting a background can reset it.
            Drawable normalDrawable = CoroutineLauncher.createShapeDrawable(
                    ViewDataBinding.getColorFromResource(textView, R.color.color_e91e63), 20.0F);
            // stateCount counts the non-null drawables, including the normal one; normalMissing
            // records whether that normal shape came back null.
            int stateCount;
            boolean normalMissing;
            if (normalDrawable != null) {
                stateCount = 1;
                normalMissing = false;
            } else {
                normalMissing = true;
                stateCount = 0;
            }
            Drawable checkedDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (checkedDrawable != null) {
                stateCount++;
            }
            Drawable checkableDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (checkableDrawable != null) {
                stateCount++;
            }
            Drawable enabledDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (enabledDrawable != null) {
                stateCount++;
            }
            Drawable focusedDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (focusedDrawable != null) {
                stateCount++;
            }
            Drawable pressedDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (pressedDrawable != null) {
                stateCount++;
            }
            Drawable selectedDrawable = CoroutineLauncher.createShapeDrawable(null, 0.0F);
            if (selectedDrawable != null) {
                stateCount++;
            }
            // When all seven drawables are null nothing is touched, and the current background
            // stays.
            if (stateCount >= 1) {
                int[] padding = CoroutineLauncher.paddingCache;
                boolean restorePadding;
                // Padding is saved when the normal drawable is the only one, or when the normal
                // one is missing. For example, normal plus pressed gives stateCount 2 with
                // normalMissing false, so the padding is not saved.
                if (!normalMissing && stateCount != 1) {
                    restorePadding = false;
                } else {
                    padding[0] = textView.getPaddingLeft();
                    padding[1] = textView.getPaddingTop();
                    padding[2] = textView.getPaddingRight();
                    padding[3] = textView.getPaddingBottom();
                    restorePadding = true;
                }
                // When there is exactly one drawable and it is the normal one, it is set directly
                // with no state wrapper.
                if (stateCount == 1 && !normalMissing) {
                    textView.setBackground(normalDrawable);
                } else {
                    // States are added in this order: checked, checkable, focused, pressed,
                    // selected, enabled, then the normal shape last under {0}. This differs from
                    // the order of creation, where enabled comes before focused.
                    StateBackgroundDrawable stateDrawable = new StateBackgroundDrawable();
                    if (checkedDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
                    }
                    if (checkableDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_checkable}, checkableDrawable);
                    }
                    if (focusedDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    }
                    if (pressedDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                    }
                    if (selectedDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                    }
                    if (enabledDrawable != null) {
                        stateDrawable.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
                    }
                    if (normalDrawable != null) {
                        stateDrawable.addState(new int[]{0}, normalDrawable);
                    } else {
                        // Without a normal shape, the view's current background becomes the last
                        // entry. If that background is already a StateBackgroundDrawable, its
                        // baseDrawable is taken instead of the wrapper.
                        Drawable background = textView.getBackground();
                        if (background != null) {
                            Drawable baseDrawable = background instanceof StateBackgroundDrawable
                                    ? ((StateBackgroundDrawable) background).baseDrawable : background;
                            stateDrawable.addState(new int[]{0}, baseDrawable);
                        }
                    }
                    textView.setBackground(stateDrawable);
                }
                // Applies the left, top, right and bottom values saved in slots 0 to 3 of the
                // shared array.
                if (restorePadding) {
                    textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
                }
            }
        }
    }
}
