/*
 * Dispatches a view click to one of four actions picked by mode, casting the stored object to the
 * type that mode expects. Mode 0 lets a click through only while ClickGate.restorePending is set.
 * It then clears the flag and posts DpiRestorer.FLAG_INSTANCE, which sets the flag again, so later
 * clicks are dropped until that runnable has run. Mode 1 calls f() on a picture selector fragment.
 * Mode 2 forwards to the grid presenter's host unless ClickGate is running. Any other mode
 * performs a click on the holder's d view.
 */
package app.util;

import android.view.View;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.basic.PictureCommonFragment;

import grid.GridPresenter;
import util.ClickGate;
import y8.l_2;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The mode must match the runtime type of object, or onClick throws ClassCastException when it
     * casts.
     */
    public ClickHandler(Object object, int mode) {
        this.mode = mode;
        this.o = object;
    }

    public final Object o;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Accept the click only while the gate is open; it reopens after the posted runnable
                boolean clickAllowed = false;
                if (ClickGate.restorePending) {
                    ClickGate.restorePending = false;
                    view.post(DpiRestorer.FLAG_INSTANCE);
                    clickAllowed = true;
                }
                if (clickAllowed) {
                    ((l_2) this.o).invoke(view);
                }
                return;
            case 1:
                PictureCommonFragment fragment = (PictureSelectorFragment) this.o;
                Object companion = PictureSelectorFragment.y;
                // The getClass() result is unused; the call throws NullPointerException when e is
                // null, before f() runs.
                fragment.e.getClass();
                fragment.f();
                return;
            case 2:
                GridPresenter presenter = ((PictureImageGridAdapter) this.o).d;
                // A null presenter or a running gate drops the click with no feedback.
                if (presenter != null && !ClickGate.isRunning()) {
                    presenter.host.handleClick();
                }
                return;
            default:
                ((BaseRecyclerMediaHolder) this.o).d.performClick();
                return;
        }
    }
}
