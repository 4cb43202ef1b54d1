/*
 * Routes LiveData changes to seventeen kinds of targets through one Observer class. Each
 * constructor stores its target together with a fixed observerId, and onChanged switches on that
 * id to cast both the target and the new value. Most branches update view bindings of an activity,
 * fragment or adapter; others forward the value to a MutableLiveData, rebind camera use cases or
 * complete a SingleEmitter. Branches write straight into their targets' public fields, such as
 * adapter trades, load state or selected URLs. The value type each branch casts to must match what
 * the observed LiveData emits.
 */
package app.camera;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.core.SingleEmitter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.home.HomeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.mine.user.UserInfoActivity;
import com.solnolix.app.magic.page.order.OrderListActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.page.welcome.WelcomeActivity;
import com.solnolix.app.magic.server.entity.LicenseCategory;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;
import com.solnolix.app.magic.ui.widget.ColorDotView;

import app.server.api.LicenseService;
import app.login.phone.PhoneVCodeLoginFragment;
import app.login.phone.WxLoginFragment;
import app.camera2.CameraLicenseFragment;
import app.camera2.CameraResultFragment;
import app.camera3.CameraSizeList;
import app.camera3.LicenseItem;
import license.ui.CustomSizeFragment;
import license.ui.LicenseCategoryFragment;
import app.state.LoadState;
import app.format.Formatter;
import o7.OrderListAdapter;
import app.page.listener.ActionClickListener;

import java.util.List;
import java.util.Locale;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is set once by the constructor: ids 0 to 15 have their
     * own case, and 16 falls into the default branch.
     */
    public final int observerId;
    /**
     * Kept as Object and cast back in onChanged according to observerId, so the pairing of id and
     * class made by the constructors must hold.
     */
    public final Object target;

    /**
     * Id 0 relays every change into this MutableLiveData, mirroring one source into another.
     */
    public LiveDataObserver(MutableLiveData target) {
        this.observerId = 0;
        this.target = target;
    }

    public LiveDataObserver(AddressDisplayActivity target) {
        this.observerId = 1;
        this.target = target;
    }

    public LiveDataObserver(AddressEditActivity target) {
        this.observerId = 2;
        this.target = target;
    }

    public LiveDataObserver(SelectEntryActivity target) {
        this.observerId = 3;
        this.target = target;
    }

    public LiveDataObserver(CustomSizeFragment target) {
        this.observerId = 4;
        this.target = target;
    }

    public LiveDataObserver(GeneralPreviewActivity target) {
        this.observerId = 5;
        this.target = target;
    }

    public LiveDataObserver(CameraLicenseFragment target) {
        this.observerId = 6;
        this.target = target;
    }

    public LiveDataObserver(CameraResultFragment target) {
        this.observerId = 7;
        this.target = target;
    }

    public LiveDataObserver(LicenseSrcActivity target) {
        this.observerId = 8;
        this.target = target;
    }

    public LiveDataObserver(PhoneVCodeLoginFragment target) {
        this.observerId = 9;
        this.target = target;
    }

    public LiveDataObserver(WxLoginFragment target) {
        this.observerId = 10;
        this.target = target;
    }

    public LiveDataObserver(UserInfoActivity target) {
        this.observerId = 11;
        this.target = target;
    }

    public LiveDataObserver(OrderListAdapter target) {
        this.observerId = 12;
        this.target = target;
    }

    public LiveDataObserver(OrderListActivity target) {
        this.observerId = 13;
        this.target = target;
    }

    public LiveDataObserver(RepairTradeActivity target) {
        this.observerId = 14;
        this.target = target;
    }

    public LiveDataObserver(WelcomeActivity target) {
        this.observerId = 15;
        this.target = target;
    }

    /**
     * Id 16 has no case of its own; the default branch handles it by completing this emitter.
     */
    public LiveDataObserver(SingleEmitter target) {
        this.observerId = 16;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p1) {
        // Both target and p1 are cast inside each branch; p1 can be null when the LiveData was set
        // to null, and several branches test for that.
        switch (this.observerId) {
            case 0:
                ((MutableLiveData) this.target).setValue(p1);
                return;
            case 1:
                AddressDisplayActivity parentVar = (AddressDisplayActivity) this.target;
                List addressList = (List) p1;

                // Logs the new count, then hands the whole list to the adapter in place of its
                // previous items.
                parentVar.logger.debugf("address changed: %d", addressList.size());
                parentVar.adapter.adapter.setItems(addressList);
                return;
            case 2:
                AddressEditActivity addressEditActivity = (AddressEditActivity) this.target;
                String errorMessage = (String) p1;

                // A null error message means the form is valid, so the save button is enabled,
                // drawn in opaque white and given the activity's click listener. Any message greys
                // the button and removes the listener, so taps do nothing.
                final boolean isClickable = (errorMessage == null);
                addressEditActivity.binding.btnSave.setEnabled(isClickable);
                addressEditActivity.binding.btnSave.setTextColor(isClickable ? 0xFFFFFFFF : 0xFFb5b5b5);
                addressEditActivity.binding.btnSave.setOnClickListener(isClickable ? addressEditActivity.clickListener : null);
                return;
            case 3:
                SelectEntryActivity selectEntryActivity = (SelectEntryActivity) this.target;
                LicenseCategory category = (LicenseCategory) p1;

                FragmentManager fm = selectEntryActivity.getSupportFragmentManager();
                selectEntryActivity.logger.debugf("on category changed: %s", (category != null ? category.getTitle() : null));
                // A null category removes the fragment tagged CategoryFragment, if present, and
                // restores the entry page title. A non-null one adds a new LicenseCategoryFragment
                // to page_root under that same tag, which is what a later null looks up, and sets
                // the toolbar title to the category's title.
                if (category == null) {
                    Fragment fragment = fm.findFragmentByTag("CategoryFragment");
                    if (fragment != null) {
                        FragmentTransaction ts = fm.beginTransaction();
                        ts.remove(fragment);
                        ts.commit();
                    }
                    selectEntryActivity.binding.toolBar.setTitle(R.string.page_title_license_entry);
                } else {
                    FragmentTransaction ts = fm.beginTransaction();
                    Fragment f2 = new LicenseCategoryFragment();
                    // The arguments Bundle is empty; the category itself is not passed to the
                    // fragment here.
                    f2.setArguments(new Bundle());
                    ts.add(R.id.page_root, f2, "CategoryFragment");
                    ts.commit();

                    selectEntryActivity.binding.toolBar.setTitle(category.getTitle());
                }
                return;
            case 4:
                CustomSizeFragment customSizeFragment = (CustomSizeFragment) this.target;
                String sizeType = (String) p1;

                // Every switch first clears all four inputs and resets both derived-size labels to
                // grey placeholder text, so numbers typed in one mode never carry over.
                customSizeFragment.binding.pixPixWidthInput.setText(null);
                customSizeFragment.binding.pixPixHeightInput.setText(null);
                customSizeFragment.binding.printPrintWidthInput.setText(null);
                customSizeFragment.binding.printPrintHeightInput.setText(null);
                customSizeFragment.binding.pixPrintSizeValue.setText("根据像素尺寸自动计算");
                customSizeFragment.binding.pixPrintSizeValue.setTextColor(0xFF898989);
                customSizeFragment.binding.printPixSizeValue.setText("根据打印尺寸自动计算");
                customSizeFragment.binding.printPixSizeValue.setTextColor(0xFF898989);
                // "pix" shows the pixel form and its indicator, "print" the print form; the hidden
                // indicator uses INVISIBLE so it keeps its space, while the unused form uses GONE.
                // Any other value only gets the clearing above.
                if ("pix".equals(sizeType)) {
                    customSizeFragment.binding.layoutPixSize.setVisibility(View.VISIBLE);
                    customSizeFragment.binding.layoutPrintSize.setVisibility(View.GONE);
                    customSizeFragment.binding.sizeTypePixIndex.setVisibility(View.VISIBLE);
                    customSizeFragment.binding.sizeTypePrintIndex.setVisibility(View.INVISIBLE);

                    customSizeFragment.binding.sizeTypePixTag.setTextColor(0xFF242424);
                    customSizeFragment.binding.sizeTypePrintTag.setTextColor(0xFF898989);
                } else if ("print".equals(sizeType)) {
                    customSizeFragment.binding.layoutPixSize.setVisibility(View.GONE);
                    customSizeFragment.binding.layoutPrintSize.setVisibility(View.VISIBLE);
                    customSizeFragment.binding.sizeTypePixIndex.setVisibility(View.INVISIBLE);
                    customSizeFragment.binding.sizeTypePrintIndex.setVisibility(View.VISIBLE);

                    customSizeFragment.binding.sizeTypePixTag.setTextColor(0xFF898989);
                    customSizeFragment.binding.sizeTypePrintTag.setTextColor(0xFF242424);
                }
                return;
            case 5:
                GeneralPreviewActivity generalPreviewActivity = (GeneralPreviewActivity) this.target;
                RltResponseOfGeneral data = (RltResponseOfGeneral) p1;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) generalPreviewActivity.binding.resultPh.getLayoutParams();
                // Multiplying by 1.0f avoids integer division: a 300 by 400 px result gives the
                // ratio string "0.75" rather than "0", which ConstraintLayout reads as width over
                // height.
                layoutParams.dimensionRatio = String.valueOf(data.getPixWidth() * 1.0f / data.getPixHeight());
                generalPreviewActivity.binding.resultPh.setLayoutParams(layoutParams);
                MediaInfo image = data.getImageResult();
                RequestBuilder<Drawable> request;
                // With an image, the preview gets an ActionClickListener for it and Glide loads
                // its URL; without one, the failure drawable is loaded and no listener is set
                // here.
                if (null != image) {
                    generalPreviewActivity.binding.resultPh.setOnClickListener(new ActionClickListener(generalPreviewActivity, image));
                    request = Glide.with(generalPreviewActivity).load(image.getUrl());
                } else {
                    request = Glide.with(generalPreviewActivity).load(R.drawable.ic_photo_fail);
                }
                request.into(generalPreviewActivity.binding.resultPh);

                generalPreviewActivity.binding.sizeTitle.setText(String.format(Locale.CHINA, "图片尺寸：%s", data.getSizeName()));
                // Pixel sizes label the top (width) and right (height) edges, and millimetre print
                // sizes label the left (height) and bottom (width) edges.
                generalPreviewActivity.binding.sizeTextTop.setText(String.format(Locale.CHINA, "%dpx", data.getPixWidth()));
                generalPreviewActivity.binding.sizeTextRight.setText(String.format(Locale.CHINA, "%dpx", data.getPixHeight()));
                generalPreviewActivity.binding.sizeTextLeft.setText(String.format(Locale.CHINA, "%dmm", data.getPrintHeight()));
                generalPreviewActivity.binding.sizeTextBottom.setText(String.format(Locale.CHINA, "%dmm", data.getPrintWidth()));
                return;
            case 6:
                CameraLicenseFragment cameraLicenseFragment = (CameraLicenseFragment) this.target;
                CameraSizeList sizeArray = (CameraSizeList) p1;

                ProcessCameraProvider cameraProvider = cameraLicenseFragment.cameraProvider;
                // Without a provider the change is ignored. Otherwise all use cases are unbound
                // first, so a null size list leaves the camera unbound, while a non-null one binds
                // a new Preview plus the fragment's imageCapture.
                if (cameraProvider == null) {
                    return;
                }
                cameraProvider.unbindAll();
                if (sizeArray != null) {
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(cameraLicenseFragment.binding.cameraPreviewer.getSurfaceProvider());

                    cameraProvider = cameraLicenseFragment.cameraProvider;
                    // Binding to the view's lifecycle ties the camera to the view's existence;
                    // when no view exists an IllegalStateException is raised instead of binding.
                    final LifecycleOwner owner = cameraLicenseFragment.getViewLifecycleOwner();
                    if (owner == null) {
                        throw new IllegalStateException(
                                "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }
                    CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
                    // The lens facing comes from the size list's camera characteristics, so the
                    // selector picks the camera those sizes describe.
                    final int lens = sizeArray.characteristics.get(CameraCharacteristics.LENS_FACING);
                    selectorBuilder.requireLensFacing(lens);
                    cameraProvider.bindToLifecycle(owner, selectorBuilder.build(), preview, cameraLicenseFragment.imageCapture);
                }
                return;
            case 7:
                CameraResultFragment cameraResultFragment = (CameraResultFragment) this.target;
                LicenseItem licenseItem = (LicenseItem) p1;

                // A null item leaves the previous image shown; otherwise the captured file is
                // displayed by its file URI.
                if (licenseItem != null) {
                    cameraResultFragment.binding.resultImage.setImageURI(Uri.fromFile(licenseItem.file));
                }
                return;
            case 8:
                LicenseSrcActivity licenseSrcActivity = (LicenseSrcActivity) this.target;
                LicenseTypeConfig typeConfig = (LicenseTypeConfig) p1;

                // A null config is only logged, and every label keeps its previous text.
                licenseSrcActivity.logger.debug("license type config: " + (typeConfig != null ? typeConfig.getSizeName() : "null"));
                if (typeConfig != null) {
                    licenseSrcActivity.binding.sizeTitle.setText(typeConfig.getSizeName());

                    // One StringBuilder is emptied and refilled for each label; for example, 35 by
                    // 45 mm and 413 by 531 px become "35 * 45 mm" and "413 * 531 px".
                    final StringBuilder sb = new StringBuilder(
                            String.format(Locale.CHINA,
                                    "%d * %d mm",
                                    typeConfig.getPrintWidth(),
                                    typeConfig.getPrintHeight()));
                    licenseSrcActivity.binding.printSize.setText(sb);

                    sb.delete(0, sb.length());
                    sb.append(String.format(Locale.CHINA,
                            "%d * %d px",
                            typeConfig.getPixWidth(),
                            typeConfig.getPixHeight()));
                    licenseSrcActivity.binding.pixSize.setText(sb);

                    sb.delete(0, sb.length());
                    sb.append(String.format(Locale.CHINA,
                            "%d dpi",
                            typeConfig.getDpi()));
                    licenseSrcActivity.binding.printDpi.setText(sb);

                    sb.delete(0, sb.length());
                    // Only positive limits count. A min of 10 and a max of 30 give a 10-30KB range
                    // text, a min alone gives a lower-bound text, a max alone an upper-bound text,
                    // and neither gives the no-requirement text.
                    if (typeConfig.getKbMin() > 0 && typeConfig.getKbMax() > 0) {
                        sb.append(String.format(Locale.getDefault(), "%d-%dKB之间", typeConfig.getKbMin(), typeConfig.getKbMax()));
                    } else if (typeConfig.getKbMin() > 0) {
                        sb.append(String.format(Locale.getDefault(), "大于%dKB", typeConfig.getKbMin()));
                    } else if (typeConfig.getKbMax() > 0) {
                        sb.append(String.format(Locale.getDefault(), "小于%dKB", typeConfig.getKbMax()));
                    } else {
                        sb.append("无要求");
                    }
                    licenseSrcActivity.binding.fileSize.setText(sb);

                    java.util.List<ColorConfig> colorOptions = typeConfig.getOptionColors();
                    // The loop has an empty body and runs at most once, since subList(0, 6) leaves
                    // exactly six entries.
                    if (null == colorOptions || colorOptions.size() == 0) {
                        // fall back to the default colors, at most six of them
                        colorOptions = new java.util.ArrayList<>(LicenseService.ColorPresets.singleColors);
                        for (; colorOptions.size() > 6; colorOptions = colorOptions.subList(0, 6))
                            ;
                    }

                    // Old dots are removed first, so repeated changes replace the row instead of
                    // stacking dots. Sizes are multiples of dp1Px: with dp1Px at 3, each dot is 66
                    // px square and every dot after the first gets a 21 px start margin.
                    licenseSrcActivity.binding.colorListLayout.removeAllViews();
                    for (int i = 0; i < colorOptions.size(); i++) {
                        final ColorDotView item = new ColorDotView(licenseSrcActivity, null);
                        item.setColor(colorOptions.get(i));
                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(licenseSrcActivity.dp1Px * 22,
                                licenseSrcActivity.dp1Px * 22);
                        params.setMarginStart(i > 0 ? 7 * licenseSrcActivity.dp1Px : 0);
                        licenseSrcActivity.binding.colorListLayout.addView(item, params);
                    }
                }
                return;
            case 9:
                PhoneVCodeLoginFragment phoneVCodeLoginFragment = (PhoneVCodeLoginFragment) this.target;
                Boolean agreed = (Boolean) p1;

                // Boolean.TRUE.equals treats a null value as unchecked.
                phoneVCodeLoginFragment.binding.contractCheckBtn.setSelected(Boolean.TRUE.equals(agreed));
                return;
            case 10:
                WxLoginFragment wxLoginFragment = (WxLoginFragment) this.target;

                wxLoginFragment.binding.contractCheckBtn.setSelected((Boolean) p1);
                return;
            case 11:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                UserInfo userInfo = (UserInfo) p1;
                // A null user shows the default avatar and empty name and phone fields. Otherwise
                // Glide loads the avatar URL and falls back to the default drawable if loading
                // fails.
                if (null == userInfo) {
                    Glide.with(userInfoActivity)
                            .load(R.drawable.avatar_default)
                            .into(userInfoActivity.binding.userAvatar);
                    userInfoActivity.binding.nikeName.setText("");
                    userInfoActivity.binding.phoneNumber.setText("");
                } else {
                    ((RequestBuilder<Drawable>) Glide.with(userInfoActivity)
                            .load(userInfo.getAvatarUrl())
                            .error(R.drawable.avatar_default))
                            .into(userInfoActivity.binding.userAvatar);
                    userInfoActivity.binding.nikeName.setText(userInfo.getName());
                    userInfoActivity.binding.phoneNumber.setText(userInfo.getPhone());
                }
                return;
            case 12:
                final var orderListAdapter = (OrderListAdapter) this.target;
                // The load state is stored before notifying so the rebound rows read it. Position
                // trades.size() is the row just past the last trade; for example, with 10 trades
                // it is position 10. When that row reports view type 3, only it is refreshed;
                // otherwise the whole list is.
                orderListAdapter.loadState = ((LoadState) p1);
                final var itemCount = orderListAdapter.trades.size();
                final var itemViewType = orderListAdapter.getItemViewType(itemCount);
                if (itemViewType == 3) {
                    orderListAdapter.notifyItemChanged(itemCount);
                } else {
                    orderListAdapter.notifyDataSetChanged();
                }
                return;
            case 13:
                final var orderListActivity = (OrderListActivity) this.target;
                final var trades = ((List) p1);
                // Also copies the view model's current load state so the trailing row matches it.
                // A null list becomes an empty one, so the trades.size() used by id 12 stays
                // valid, and then the whole list redraws.
                orderListActivity.adapter.loadState = orderListActivity.viewModel.loadState.getValue();
                orderListActivity.adapter.trades = trades == null ? new java.util.ArrayList<>() : trades;
                orderListActivity.adapter.notifyDataSetChanged();
                return;
            case 14:
                RepairTradeActivity repairActivity = (RepairTradeActivity) this.target;
                RepairOrderDetail detail = (RepairOrderDetail) p1;
                // selectedItems is cleared on every change, including null, and is refilled below
                // with the cover URL ahead of the source URL. loadByTradeId picks the panels: true
                // shows the load panel, the result module and the load tip, and false shows the
                // preview panel and moduleBuyTipPre.
                repairActivity.selectedItems.clear();
                boolean isView = repairActivity.viewModel.loadByTradeId;
                repairActivity.binding.panelPreview.setVisibility(isView ? View.GONE : View.VISIBLE);
                repairActivity.binding.panelLoad.setVisibility(isView ? View.VISIBLE : View.GONE);
                repairActivity.binding.moduleResult.setVisibility(isView ? View.VISIBLE : View.GONE);
                repairActivity.binding.moduleBuyTipPre.setVisibility(isView ? View.GONE : View.VISIBLE);
                repairActivity.binding.moduleBuyTipLoad.setVisibility(isView ? View.VISIBLE : View.GONE);
                if (detail != null) {
                    MediaInfo src = detail.getSrc();
                    MediaInfo dst = detail.getCover();
                    repairActivity.selectedItems.add(dst.getUrl());
                    repairActivity.selectedItems.add(src.getUrl());

                    Glide.with(repairActivity).load(dst.getUrl()).into(repairActivity.binding.taskResultImg);

                    // Dimensions render as width x height, e.g. "600 x 800 PX".
                    repairActivity.binding.taskRawSize.setText(String.format(Locale.CHINA, "%d x %d PX", src.getW(), src.getH()));
                    repairActivity.binding.taskRawFileSize.setText(Formatter.formatFileSize(src.getSize()));

                    repairActivity.binding.taskDstSize.setText(String.format(Locale.CHINA, "%d x %d PX", dst.getW(), dst.getH()));
                    repairActivity.binding.taskDstFileSize.setText(Formatter.formatFileSize(dst.getSize()));

                    repairActivity.binding.priceRepair.setText(Formatter.formatPrice(detail.getTotalAmount(), "￥"));

                    var couponPay = detail.getCoinDeduction();
                    // The coin row is visible only for a positive deduction, though its text is
                    // set either way.
                    repairActivity.binding.coinUseLayout.setVisibility(couponPay > 0 ? View.VISIBLE : View.GONE);
                    repairActivity.binding.coinUse.setText(Formatter.formatPrice(couponPay, "￥"));

                    repairActivity.binding.priceTotal.setText(Formatter.formatPrice(detail.getPayAmount(), "￥"));

                    long createdTime = detail.getUpdateTime();
                    repairActivity.binding.orderTrade.setText(repairActivity.viewModel.tradeId);
                    repairActivity.binding.orderTimeCreate.setText(Formatter.formatTime(createdTime));
                    // The invalid time is the update time plus 48 * 3600 = 172800, which is 48
                    // hours when the time counts seconds.
                    repairActivity.binding.orderTimeInvalid.setText(Formatter.formatTime(createdTime + 48 * 3600L));
                } else {
                    repairActivity.logger.info("detail null, need to reset view");
                }
                return;
            case 15:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                Boolean launched = (Boolean) p1;

                // Only true moves on: HomeActivity starts and the welcome screen finishes, so it
                // is not left on the back stack; false or null leaves it showing.
                if (Boolean.TRUE.equals(launched)) {
                    HomeActivity.start(welcomeActivity);
                    welcomeActivity.finish();
                }
                return;
            default:
                SingleEmitter emitter = (SingleEmitter) this.target;
                Boolean result = (Boolean) p1;

                // The Boolean goes straight to onSuccess, so the single completes with this first
                // value.
                emitter.onSuccess(result);
        }
    }
}
