/*
 * Handles both CustomSizeFragment's size-mode tabs and its confirm button, chosen by the type
 * given at construction. Type 0 switches sizeType by the tapped view's id. Any other type checks
 * the active mode's inputs and publishes a custom LicenseTypeConfig to the shared
 * LicenseViewModel, or shows a TipDialog if they are invalid.
 */
package license.ui;

import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import app.loading.TipDialog;

public final class SizeTypeClickListener implements View.OnClickListener {
    public final int type;
    public final CustomSizeFragment fragment;

    public SizeTypeClickListener(CustomSizeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0：切换尺寸类型；其他：确认自定义尺寸
        if (type == 0) {
            int id = view.getId();
            // A view with any other id leaves the mode unchanged; either way, type 0 returns
            // without confirming.
            if (id == R.id.size_type_pix_layout) {
                fragment.sizeTypeModel.sizeType.setValue("pix");
            } else if (id == R.id.size_type_print_layout) {
                fragment.sizeTypeModel.sizeType.setValue("print");
            }
            return;
        }

        final LicenseTypeConfig typeConfig;

        int pixWidth = fragment.getPixelWidth();
        int pixHeight = fragment.getPixelHeight();
        int mmWidth = fragment.getMmWidth();
        int mmHeight = fragment.getMmHeight();

        // Only the active mode's pair is checked; the other pair is recomputed from it. For
        // example, pixel mode with 600 by 800 ignores whatever is in the millimetre fields.
        String currType = fragment.sizeTypeModel.sizeType.getValue();
        if ("print".equals(currType)) {
            // Empty or unparsable text already reads as 0 here. Print mode rejects only zero,
            // while pixel mode below also rejects negatives.
            if (mmHeight == 0 || mmWidth == 0) {
                String title = "数据有误";
                String msg = "请填写打印尺寸的宽和高";

                TipDialog dialog = TipDialog.createTip(title, msg);
                dialog.show(fragment.getParentFragmentManager(), "TipDialog");

                return;
            }

            pixWidth = LicenseSize.mm2pix(300, mmWidth);
            pixHeight = LicenseSize.mm2pix(300, mmHeight);

        } else if ("pix".equals(currType)) {
            if (pixWidth <= 0 || pixHeight <= 0) {
                String title = "数据有误";
                String msg = "请填写像素尺寸的宽和高";

                TipDialog dialog = TipDialog.createTip(title, msg);
                dialog.show(fragment.getParentFragmentManager(), "TipDialog");
                return;
            }

            mmWidth = LicenseSize.pix2mm(300, pixWidth);
            mmHeight = LicenseSize.pix2mm(300, pixHeight);
        }

        typeConfig = new LicenseTypeConfig(
                "自定义尺寸", pixWidth, pixHeight,
                mmWidth, mmHeight);

        fragment.viewModel.typeConfigLiveData.setValue(typeConfig);
    }
}
