/*
 * Dialog that lets the user choose the wechatApp or alipay cash pay type for one product and hands
 * the choice to the host activity. newInstance stores the product name and price in a bundle
 * passed to setup along with the layout, and onCreate reads them back. onCreate also fetches the
 * GeneralTradeViewModel scoped to the activity. onViewCreated fills the labels and wires one
 * shared click listener. Picking a row updates payType, both check boxes and the tip text, and the
 * pay button calls handleBackPressed and then reports payType to the host.
 */
package app.paytype;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.dialog.BaseDialogFragment;
import app.text.Strings;
import app.viewmodel.AppViewModelFactory;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.general.trade.GeneralTradeViewModel;
import com.solnolix.app.magic.ui.widget.MyCheckBox;

import java.util.Locale;

/**
 * 支持支付方式
 */
public class PayTypeDialog extends BaseDialogFragment {
	public String productName;
	public String productPrice;
	/**
	 * Defaults to wechatApp, so the first render selects the wx box, and the tip shows that type
	 * until the user picks another.
	 */
	public CashPayType payType = CashPayType.wechatApp;

	public MyCheckBox wxCheckBox;
	public MyCheckBox aliCheckBox;

	public TextView orderNameView;
	public TextView orderNumberView;
	public TextView payTipView;

	/**
	 * The host activity may implement this. The dialog only checks for it with instanceof, so an
	 * activity without it never receives the choice.
	 */
	public interface PayTypeSelectListener {
		void onPayTypeSelected(CashPayType payType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = requireParams();
		// Missing keys fall back to an empty string, so the labels render as 【】 and 元 rather than
		// showing null.
		productName = bundle.getString("name", "");
		productPrice = bundle.getString("price", "");

		// view model shared with the host activity
		ComponentActivity activity = requireActivity();
		ViewModelProvider.Factory factory = new AppViewModelFactory();
		ViewModelStore store = activity.getViewModelStore();
		String canonicalName = GeneralTradeViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// This key matches the default key ViewModelProvider builds for a class. The result is
		// therefore the same instance the activity gets from a plain
		// get(GeneralTradeViewModel.class).
		String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
		ViewModel model = new ViewModelProvider(store, factory).get(key, GeneralTradeViewModel.class);
		if (GeneralTradeViewModel.class.isInstance(model)) {
			if (factory instanceof ViewModelProvider.OnRequeryFactory) {
				((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
			}
		}
		GeneralTradeViewModel tradeViewModel = (GeneralTradeViewModel) model;
	}

	public static PayTypeDialog newInstance(String shopName, String price) {
		Bundle bundle = new Bundle();
		bundle.putString("name", shopName);
		bundle.putString("price", price);

		PayTypeDialog payTypeDialog = new PayTypeDialog();
		payTypeDialog.setup(R.layout.fragment_pay_type_select_dialog, bundle);
		return payTypeDialog;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		orderNameView = view.findViewById(R.id.order_info_name);
		orderNumberView = view.findViewById(R.id.order_pay_number);
		payTipView = view.findViewById(R.id.btn_make_pay_tip);

		// With name "Tea" and price "9.9" the labels read 【Tea】 and 9.9元, and the tip reads the
		// pay type's desc followed by 9.9元.
		orderNameView.setText(String.format(Locale.CHINA, "【%s】", productName));
		orderNumberView.setText(String.format(Locale.CHINA, "%s元", productPrice));
		payTipView.setText(String.format(Locale.CHINA, "%s %s元", payType.desc, productPrice));

		view.findViewById(R.id.pay_type_wx_layout).setOnClickListener(clickListener);
		view.findViewById(R.id.pay_type_ali_layout).setOnClickListener(clickListener);
		view.findViewById(R.id.btn_make_pay).setOnClickListener(clickListener);

		wxCheckBox = view.findViewById(R.id.select_flag_wx);
		aliCheckBox = view.findViewById(R.id.select_flag_ali);

		wxCheckBox.setSelected(CashPayType.wechatApp.equals(payType));
		aliCheckBox.setSelected(CashPayType.alipay.equals(payType));
	}

	/**
	 * Created as a field initializer, so it already exists when onViewCreated attaches it. Clicks
	 * on any other id are ignored.
	 */
	public final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.pay_type_wx_layout) {
				payType = CashPayType.wechatApp;
				wxCheckBox.setSelected(true);
				aliCheckBox.setSelected(false);
				payTipView.setText(String.format(Locale.CHINA, "%s %s元", payType.desc, productPrice));
			} else if (id == R.id.pay_type_ali_layout) {
				payType = CashPayType.alipay;
				wxCheckBox.setSelected(false);
				aliCheckBox.setSelected(true);
				payTipView.setText(String.format(Locale.CHINA, "%s %s元", payType.desc, productPrice));
			} else if (id == R.id.btn_make_pay) {
				// handleBackPressed runs before the host is notified, and the host receives the
				// payType selected at the moment of the click.
				PayTypeDialog.this.handleBackPressed();
				androidx.fragment.app.FragmentActivity host = PayTypeDialog.this.requireActivity();
				if (host instanceof PayTypeSelectListener) {
					((PayTypeSelectListener) host).onPayTypeSelected(payType);
				}
			}
		}
	};
}
