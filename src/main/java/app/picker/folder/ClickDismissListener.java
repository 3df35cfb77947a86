/*
 * Click listener that dismisses the given FolderPopupWindow in mode 0 and ignores clicks in every
 * other mode.
 */
package app.picker.folder;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
	public final int mode;
	public final FolderPopupWindow dialog;

	public ClickDismissListener(FolderPopupWindow dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				dialog.dismiss();
				break;
		}
	}
}
