/*
 * Handles results from the media picker for three callers. The kind decides how owner is cast: 0
 * means TakePhotoActivity, 1 means HairStyleDetailActivity, and any other value means
 * HomeFragment, so a mismatched pair throws ClassCastException. Kinds 1 and above wrap picks for
 * WorkEditActivity, while onCancel does nothing.
 */
package listeners;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.activity.TakePhotoActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garvelix.hairstylist.data.model.bean.AddImageBean;
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity;
import com.garvelix.hairstylist.ui.activity.WorkEditActivity;
import com.garvelix.hairstylist.ui.fragment.main.HomeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class ResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * For kind 0, the string goes back as the "url" extra with result code -1 (RESULT_OK), and the
     * activity closes. Other kinds only check it for null.
     */
    public void onError(String s) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent();
                intent.putExtra("url", s);
                TakePhotoActivity activity = (TakePhotoActivity) owner;
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "url");
                break;
            }
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
        switch (kind) {
            case 0: {
                ((TakePhotoActivity) owner).uploadAndCheck(list.get(0).getAvailablePath());
                break;
            }
            // Wraps each picked media item in an AddImageBean with type 2 or 1 based on
            // the media type, then opens the editor for the hair id this screen was started with.
            case 1: {
                Intrinsics.checkNotNullParameter(list, "result");
                int value = WorkEditActivity.DEFAULT_VALUE;
                HairStyleDetailActivity activity = (HairStyleDetailActivity) owner;
                // This list gets every wrapped item and is sent as the "list" extra.
                ArrayList selected = new ArrayList();
                ArrayList medias = new ArrayList(list);

                ArrayList beans = new ArrayList(medias.size());
                for (LocalMedia media : (ArrayList<LocalMedia>) medias) {
                    // For example, one video and two images give types 2, 1 and 1 in pick order.
                    AddImageBean bean = new AddImageBean(media, PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1);
                    beans.add(bean);
                }

                selected.addAll(beans);

                HairStyleDetailActivity.Companion navigator = HairStyleDetailActivity.Companion;
                // If the screen was started without "hairId", -1 is sent on.
                Long hairId = activity.getIntent().getLongExtra("hairId", -1);
                Intent intent = new Intent((Context) activity, WorkEditActivity.class);
                intent.putParcelableArrayListExtra("list", selected);
                intent.putExtra("hairId", hairId);

                activity.startActivity(intent);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "result");
                // A fragment with no context (not attached) yields null, and then nothing opens.
                Context context = ((HomeFragment) owner).getContext();

                if (context != null) {
                    int value = WorkEditActivity.DEFAULT_VALUE;
                    ArrayList selected = new ArrayList();
                    ArrayList medias = new ArrayList(list);

                    ArrayList beans = new ArrayList(medias.size());
                    for (LocalMedia media : (ArrayList<LocalMedia>) medias) {
                        AddImageBean bean = new AddImageBean(media, PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : 1);
                        beans.add(bean);
                    }

                    selected.addAll(beans);

                    // The home screen has no hair id, so -1 is always sent.
                    Long hairId = -1L;
                    Intent intent = new Intent((Context) context, WorkEditActivity.class);
                    intent.putParcelableArrayListExtra("list", selected);
                    intent.putExtra("hairId", hairId);
                    context.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
    }

}
