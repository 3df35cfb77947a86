/*
 * Drop-down popup listing media folders through a PictureAlbumAdapter. setFolders loads a copy of
 * the folders and sizes the list; showAsDropDown opens only when folders exist and recomputes each
 * folder's flag g against the LocalMedia in dataSource. dismiss and showAsDropDown share the
 * dismissed flag, and each toggles the owner fragment's arrow image through c_2.I when owner is
 * set.
 */
package app.picker.folder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import e4.e_2;

import java.util.ArrayList;
import java.util.List;

public final class FolderPopupWindow extends PopupWindow {
    public final j4.a dataSource;
    public int maxHeight;
    public RecyclerView folderList;
    public View rootViewBg;
    public boolean dismissed = false;
    public PictureAlbumAdapter adapter;
    public e_2 owner;

    public FolderPopupWindow(Context context, j4.a config) {
        this.dataSource = config;
        View inflate = LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null);
        setContentView(inflate);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        setWidth(-1);
        setHeight(-2);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Height cap for long lists: 0.6 of e_2.B(context), so a result of 2000 gives 1200.
        maxHeight = (int) (com.bumptech.glide.e_2.B(context) * 0.6);
        folderList = (RecyclerView) getContentView().findViewById(R.id.folder_list);
        rootViewBg = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PictureAlbumAdapter(config);
        folderList.setAdapter(adapter);
        rootViewBg.setOnClickListener(new ClickDismissListener(this, 0));
        // Mode 1 does nothing on click; only the background view dismisses the window.
        getContentView().findViewById(R.id.rootView).setOnClickListener(new ClickDismissListener(this, 1));
    }

    /**
     * 设置相关数据
     *
     */
    public final void setFolders(List<LocalMediaFolder> folders) {
        // The copy keeps later edits to the caller's list out of the adapter.
        adapter.a = new ArrayList<>(folders);
        adapter.notifyDataSetChanged();
        // Nine or more folders fix the height at maxHeight; eight or fewer wrap content.
        folderList.getLayoutParams().height = folders.size() > 8 ? maxHeight : -2;
    }

    /**
     * 获取当前第一个文件夹数据
     */
    public final LocalMediaFolder getFirstFolder() {
        if (adapter.b().size() > 0) {
            List<LocalMediaFolder> folders = adapter.b();
            return adapter.b().size() > 0 ? folders.get(0) : null;
        }
        return null;
    }

    /**
     * 关闭PopWindow
     */
    @Override
    public final void dismiss() {
        // Repeated calls before the next show do nothing.
        if (dismissed) {
            return;
        }
        // The background hides at once; the window itself closes only when the posted call runs.
        rootViewBg.setAlpha(0);
        if (null != owner) {
            PictureSelectorFragment fragment = owner.b;
            c_2.I(fragment.m.getImageArrow(), false);
        }
		dismissed = true;
	    // Calls PopupWindow's own dismiss, since this override now returns early because dismissed
	    // is true.
	    rootViewBg.post(() -> FolderPopupWindow.super.dismiss());
    }

    /**
     * 显示PopWindow
     *
     */
    @Override
    public final void showAsDropDown(View anchor) {
        List<LocalMediaFolder> folders = adapter.b();
        if (adapter.b().size() != 0) {
            super.showAsDropDown(anchor);
            // Re-arms dismiss for this showing.
            dismissed = false;
            if (null != owner) {
                PictureSelectorFragment fragment = owner.b;
                c_2.I(fragment.m.getImageArrow(), true);
            }
            rootViewBg.animate().alpha(1F).setDuration(250).setStartDelay(250).start();
            for (int i = 0; i < folders.size(); i++) {
                LocalMediaFolder folder = folders.get(i);
                // g is cleared, then set at the first of the first dataSource.b() entries of
                // dataSource.c() whose D equals the folder's c(), two nulls counting as equal, or
                // at any entry when folder.b is -1.
                folder.g = false;
                adapter.notifyItemChanged(i);
                for (int j = 0; j < dataSource.b(); j++) {
                    LocalMedia media = (LocalMedia) dataSource.c().get(j);
                    if (TextUtils.equals(folder.c(), media.D) || folder.b == -1) {
                        folder.g = true;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
}
