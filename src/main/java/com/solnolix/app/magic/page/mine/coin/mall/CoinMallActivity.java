/*
 * Sells coin bags in a three-column grid and starts payment for the bag the user has picked.
 * onCreate fills binding and viewModel, then calls the base onCreate. initView builds the
 * MallAdapter and wires the grid and the start button. When a pay type is chosen,
 * onPayTypeSelected requests pay parameters for the adapter's selected bag off the main thread and
 * shows a LoadingView while the request runs. onPaid reports success with a toast and RESULT_OK.
 */
package com.solnolix.app.magic.page.mine.coin.mall;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.CoinBag;
import com.solnolix.app.magic.databinding.ActivityCoinMallBinding;

import base.CoinRecordPage;
import app.media.DismissCallback;
import app.click.ClickDispatcher;
import coinbag.MallAdapter;
import app.coin.mall.MallViewModel;
import app.coin.mall.PayParamCallback;
import app.decoration.GridSpacingDecoration;
import app.camera.PayingShower;
import app.camera.LoadingViewShower;
import lambdas.RxFunctions;
import app.loading.LoadingView;
import app.paytype.PayTypeDialog;
import app.paytype.PayingFragment;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CoinMallActivity extends CoinRecordPage<ActivityCoinMallBinding, MallViewModel>
        implements PayTypeDialog.PayTypeSelectListener, PayingFragment.PayDoneListener {
    public static final int defaultCode = 0x0;

    public final Logger logger = LoggerFactory.create("CoinMallActivity").unmute();
    public MallAdapter mallData;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final ActivityCoinMallBinding cb = ActivityCoinMallBinding.inflate(getLayoutInflater());
        // Both fields are assigned before super.onCreate is called; initView later reads binding
        // and onPayTypeSelected reads viewModel.
        final MallViewModel vm = CoinRecordPage.obtainViewModel(this, MallViewModel.class);
        /// init
        binding = cb;
        viewModel = vm;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);

        //////// data
        mallData = new MallAdapter(new MallAdapter.MallAdapterHost() {
        });

        ///////////// views
        final int divWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);
        final GridLayoutManager llm = new GridLayoutManager(this, 3);
        binding.coinBagList.setLayoutManager(llm);
        // The gap is twelve times the one-dp dimension in pixels, so if dp_1 resolves to 3 px the
        // cells sit 36 px apart; the 3 passed here matches the span count of the layout manager
        // above.
        binding.coinBagList.addItemDecoration(
                new GridSpacingDecoration(3, divWidth * 12)
        );
        // The RecyclerView shows mallData.adapter, not the MallAdapter itself; the same
        // MallAdapter later supplies the selected bag.
        binding.coinBagList.setAdapter(mallData.adapter);

        binding.btnStart.setOnClickListener(new ClickDispatcher(CoinMallActivity.this));

    }

    @Override
    public void observeData() {

    }

    @Override
    public void onPostInit() {
    }

    ///////////////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaid(String desc) {
        // Only shows the toast and sets RESULT_OK; the activity stays open, so the caller receives
        // the result only once this screen finishes.
        Toast.makeText(this, "兑换成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
    }

    @Override
    public void onPayTypeSelected(CashPayType cashPayType) {
        final CoinBag cb = mallData.getSelectedBag();

        // One LoadingView is shared by the shower run on subscribe, by PayingShower on success and
        // by DismissCallback on error. The request runs on the io scheduler and its results are
        // delivered on the main thread, where these callbacks touch the UI.
        LoadingView dialog = new LoadingView();
        ((MallViewModel) viewModel).repository.api
                .requestPayParam(cashPayType, cb)
                .map(RxFunctions.payParamMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingViewShower(this, dialog))
                .doOnSuccess(new PayParamCallback(this, 0))
                .doOnError(new PayParamCallback(this, 1))
                .subscribe(
                        new PayingShower(this, dialog, cashPayType),
                        new DismissCallback(dialog, 1)
                );
    }
}
