/*
 * Creates a typed holder for the fragment_pay_type_select_dialog layout. inflate inflates the
 * layout with no parent and then, in the same method, looks up thirteen child views by id in a
 * fixed order and casts each to its expected class, including two of type MyCheckBox. Only when
 * every lookup succeeds is the binding constructed, and the constructor keeps just the root. The
 * first missing id stops the search and is reported by name in a NullPointerException.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.MyCheckBox;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPayTypeSelectDialogBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to RelativeLayout; getRoot returns it, and it is the
     * only view kept as a field.
     */
    public final RelativeLayout rootView;

    /**
     * Reached from inflate only after all thirteen views were found, so none of the arguments is
     * null on that path.
     */
    public FragmentPayTypeSelectDialogBinding(RelativeLayout rootView,
                                              FrameLayout btnMakePay,
                                              TextView btnMakePayTip,
                                              LinearLayout orderInfoLayout,
                                              TextView orderInfoName,
                                              TextView orderPayNumber,
                                              TextView orderTitle,
                                              ImageView payTypeAliIcon,
                                              RelativeLayout payTypeAliLayout,
                                              LinearLayout payTypeSelectLayout,
                                              ImageView payTypeWxIcon,
                                              RelativeLayout payTypeWxLayout,
                                              MyCheckBox selectFlagAli,
                                              MyCheckBox selectFlagWx) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPayTypeSelectDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_pay_type_select_dialog, null, false);
        // Lives outside the labeled block so the failing id is still available after a break.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Lookups run in this order and stop at the first null. For example, if btn_make_pay
            // and btn_make_pay_tip exist but order_info_layout does not, id stays
            // R.id.order_info_layout and the remaining ten ids are never searched.
            id = R.id.btn_make_pay;
            FrameLayout btnMakePay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnMakePay == null) {
                break missingId;
            }

            id = R.id.btn_make_pay_tip;
            TextView btnMakePayTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMakePayTip == null) {
                break missingId;
            }

            id = R.id.order_info_layout;
            LinearLayout orderInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderInfoLayout == null) {
                break missingId;
            }

            id = R.id.order_info_name;
            TextView orderInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderInfoName == null) {
                break missingId;
            }

            id = R.id.order_pay_number;
            TextView orderPayNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPayNumber == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.pay_type_ali_icon;
            ImageView payTypeAliIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payTypeAliIcon == null) {
                break missingId;
            }

            id = R.id.pay_type_ali_layout;
            RelativeLayout payTypeAliLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payTypeAliLayout == null) {
                break missingId;
            }

            id = R.id.pay_type_select_layout;
            LinearLayout payTypeSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (payTypeSelectLayout == null) {
                break missingId;
            }

            id = R.id.pay_type_wx_icon;
            ImageView payTypeWxIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payTypeWxIcon == null) {
                break missingId;
            }

            id = R.id.pay_type_wx_layout;
            RelativeLayout payTypeWxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payTypeWxLayout == null) {
                break missingId;
            }

            id = R.id.select_flag_ali;
            // The cast requires a MyCheckBox under this id; a view of another class throws
            // ClassCastException instead of reaching the null check.
            MyCheckBox selectFlagAli = (MyCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectFlagAli == null) {
                break missingId;
            }

            id = R.id.select_flag_wx;
            MyCheckBox selectFlagWx = (MyCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (selectFlagWx == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's top element is not a
            // RelativeLayout.
            return new FragmentPayTypeSelectDialogBinding((RelativeLayout) rootView, btnMakePay,
                    btnMakePayTip, orderInfoLayout, orderInfoName, orderPayNumber, orderTitle,
                    payTypeAliIcon, payTypeAliLayout, payTypeSelectLayout, payTypeWxIcon,
                    payTypeWxLayout, selectFlagAli, selectFlagWx);
        }
        // getResourceName maps the id back to its package:type/entry name, so the message shows
        // which layout entry is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
