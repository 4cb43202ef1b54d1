/*
 * A click listener whose only action is to read one static constant, chosen by index, and discard
 * it, so clicks have no visible effect. CustomSizeFragment sets emptyClick on its root, where it
 * makes the view clickable and swallows taps.
 */
package license.ui;

import android.view.View;

import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import app.loading.TipDialog;
import preview.PreviewFragment;

/**
 * 只读取对应类的静态字段，不做其他处理的点击事件
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final int index;

    public PlaceholderClickListener(int index) {
        this.index = index;
    }

    @Override public void onClick(View view) {
        switch (index) {
            case 0:
                int zero = CustomSizeFragment.ZERO;
                break;

            case 1:
                int defaultPosition = MediaPreviewActivity.DEFAULT_POSITION;
                break;

            case 2:
                int previewIndex = PreviewFragment.DEFAULT_INDEX;
                break;

            // Because default sits directly before case 3, any unmatched index, such as -1 or 7,
            // runs the case 3 read.
            default:
            case 3:
                int defaultState = TipDialog.DEFAULT_STATE;
                break;
        }
    }

    /**
     * 什么也不做的点击事件
     */
    public static final PlaceholderClickListener emptyClick = new PlaceholderClickListener(0);

    public static final PlaceholderClickListener previewClick = new PlaceholderClickListener(1);

    public static final PlaceholderClickListener paymentClick =
            new PlaceholderClickListener(2);

    public static final PlaceholderClickListener fallbackClick =
            new PlaceholderClickListener(3);
}
