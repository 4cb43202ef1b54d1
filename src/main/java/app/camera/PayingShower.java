/*
 * Consumes the pay parameters of a newly created trade. The loading view is removed first. Then a
 * PayingFragment, built from the response and the chosen cash pay type, is put into
 * dialog_container of the given activity. The three fields are set once at construction, so one
 * instance serves one pay request.
 */
package app.camera;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.loading.LoadingView;
import app.paytype.PayingFragment;

import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the pay parameters of a new trade: removes the loading view, then shows the paying
 * fragment in dialog_container.
 */
public final class PayingShower implements Consumer<PayResponse> {
    public final FragmentActivity activity;
    public final LoadingView loadingView;
    public final CashPayType cashPayType;

    public PayingShower(FragmentActivity activity, LoadingView loadingView, CashPayType cashPayType) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.cashPayType = cashPayType;
    }

    @Override
    public void accept(PayResponse payResponse) {
        loadingView.removeSelf();
        PayingFragment payingFragment = PayingFragment.newInstance(payResponse, cashPayType);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace drops any fragment already in dialog_container, so a second pay request leaves
        // only the newest paying page there.
        transaction.replace(R.id.dialog_container, payingFragment, null);
        transaction.commit();
    }
}
