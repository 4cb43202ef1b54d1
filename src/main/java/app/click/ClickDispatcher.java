/*
 * Routes clicks for many screens and list rows through one View.OnClickListener. Each constructor
 * stores a target and a fixed integer kind, and onClick switches on that kind, casts target back
 * to the matching type and runs that screen's action. Both fields are final, so a dispatcher
 * always acts on the same object in the same way. Most branches reach outward through fields of
 * the target, such as a holder's adapter listener or an activity's view model, and cast these to
 * concrete host types, so the target must already be wired to that host when a click arrives.
 */
package app.click;

import app.address.RegionListAdapter;
import app.address.RegionListAdapter.ItemViewHolder;
import app.address2.AddressAdapter;
import app.state.LoadState;
import app.camera.LoadingShower;
import app.camera.LogoutStateUpdater;
import app.camera.ResponseMapper;
import app.camera2.CameraResultFragment;
import app.page.coin.CoinRecordAdapter;
import app.dress.DressEditFragment;
import app.entry.EntryFragment;
import app.format.Formatter;
import help.faq.FaqAdapter;
import app.camera3.LicenseItem;
import app.invite.InviteCodeInputFragment;
import app.invite.InviteResultCallback;
import invite.list.InviteListAdapter;
import adapter.LicenseCategoryAdapter;
import adapter.HotLicenseAdapter;
import adapter.LicenseSampleAdapter;
import app.license.make.LicenseMakeCallback;
import license.ui.LicenseCategoryFragment;
import app.loading.LoadingDialog;
import app.loading.MessageDialog;
import app.loading.TipDialog;
import app.login.LogoutAction;
import app.media.CallbackRunnable;
import app.media2.MediaSelector;
import o7.OrderListAdapter;
import o7.TradeViewHolder;
import coinrecord.CoinRecordViewModel;
import app.panel.factory.ColorPanelFactory;
import app.panel.factory.DressPanelFactory;
import app.paytype.PayTypeDialog;
import app.selector.preview.PreviewFragment;
import app.recolor.RecolorResultHandler;
import app.recolor.RecolorViewModel;
import app.recolor.adapter.ColorSelectAdapter;
import app.selector.adapter.AlbumListAdapter;
import app.selector.adapter.MediaGridAdapter;
import app.share.ShareViewModel;
import app.user.UserInfoCallback;
import app.user.UserInfoViewModel;
import app.util.GsonHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.CoinBag;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.ShareToken;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;
import com.solnolix.app.magic.page.license.v3.camera.LicenseCameraActivity;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.coin.record.CoinRecordActivity;
import com.solnolix.app.magic.page.mine.customer.CustomerServiceActivity;
import com.solnolix.app.magic.page.mine.share.ShareActivity;
import com.solnolix.app.magic.page.mine.user.UserInfoActivity;
import com.solnolix.app.magic.page.order.OrderListActivity;
import com.solnolix.app.magic.page.order.ActivityRef;
import com.solnolix.app.magic.page.phone.sms.PhoneCodeVerifyActivity;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;
import com.solnolix.app.magic.server.entity.InviteInfo;
import com.solnolix.app.magic.server.entity.LicenseCategory;
import com.solnolix.app.magic.server.entity.LicenseDress;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.util.Objects;

// 按 kind 分派各页面的点击事件，target 为对应的页面或列表项
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selector for the switch in onClick. Each constructor writes exactly one value, and it must
     * agree with the runtime type of target, or the cast in the matching branch throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The object the click acts on. It is typed as Object so that one class can serve every
     * screen, and onClick casts it back according to kind.
     */
    public final Object target;

    /**
     * Each overload pairs one target type with one kind. Java picks the overload from the static
     * type of the argument, so callers get the right kind without passing it.
     */
    public ClickDispatcher(AddressDisplayActivity target) {
        kind = 0;
        this.target = target;
    }

    public ClickDispatcher(AddressAdapter.AddressViewHolder target) {
        kind = 1;
        this.target = target;
    }

    public ClickDispatcher(ItemViewHolder target) {
        kind = 2;
        this.target = target;
    }

    public ClickDispatcher(LicenseCategoryAdapter.CategoryViewHolder target) {
        kind = 3;
        this.target = target;
    }

    public ClickDispatcher(LicenseSampleAdapter.SampleViewHolder target) {
        kind = 4;
        this.target = target;
    }

    public ClickDispatcher(HotLicenseAdapter.HotViewHolder target) {
        kind = 5;
        this.target = target;
    }

    public ClickDispatcher(EntryFragment target) {
        kind = 6;
        this.target = target;
    }

    public ClickDispatcher(MediaPreviewActivity target) {
        kind = 7;
        this.target = target;
    }

    public ClickDispatcher(MediaSelectActivity target) {
        kind = 8;
        this.target = target;
    }

    public ClickDispatcher(AlbumListAdapter.AlbumViewHolder target) {
        kind = 9;
        this.target = target;
    }

    public ClickDispatcher(MediaGridAdapter.CameraViewHolder target) {
        kind = 10;
        this.target = target;
    }

    public ClickDispatcher(PreviewFragment target) {
        kind = 11;
        this.target = target;
    }

    public ClickDispatcher(LicenseCameraActivity target) {
        kind = 12;
        this.target = target;
    }

    public ClickDispatcher(CameraResultFragment target) {
        kind = 13;
        this.target = target;
    }

    public ClickDispatcher(ColorPanelFactory.ColorViewHolder target) {
        kind = 14;
        this.target = target;
    }

    public ClickDispatcher(DressPanelFactory.DressViewHolder target) {
        kind = 15;
        this.target = target;
    }

    public ClickDispatcher(DressEditFragment target) {
        kind = 16;
        this.target = target;
    }

    public ClickDispatcher(LicenseSrcActivity target) {
        kind = 17;
        this.target = target;
    }

    public ClickDispatcher(CoinMallActivity target) {
        kind = 18;
        this.target = target;
    }

    /**
     * No constructor assigns kind 19, so from here on the kind values are one higher than the
     * count of overloads above.
     */
    public ClickDispatcher(CoinRecordAdapter target) {
        kind = 20;
        this.target = target;
    }

    public ClickDispatcher(CustomerServiceActivity target) {
        kind = 21;
        this.target = target;
    }

    public ClickDispatcher(FaqAdapter.FaqViewHolder target) {
        kind = 22;
        this.target = target;
    }

    public ClickDispatcher(InviteListAdapter target) {
        kind = 23;
        this.target = target;
    }

    public ClickDispatcher(InviteCodeInputFragment target) {
        kind = 24;
        this.target = target;
    }

    public ClickDispatcher(UserInfoActivity target) {
        kind = 25;
        this.target = target;
    }

    public ClickDispatcher(TradeViewHolder target) {
        kind = 26;
        this.target = target;
    }

    public ClickDispatcher(OrderListAdapter target) {
        kind = 27;
        this.target = target;
    }

    public ClickDispatcher(PhoneCodeVerifyActivity target) {
        kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 has no explicit case in onClick and is handled by the default branch.
     */
    public ClickDispatcher(ColorSelectAdapter.ColorViewHolder target) {
        kind = 29;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends with break, so exactly one handler runs per click. Any kind without a
        // case falls to default, which assumes a ColorSelectAdapter holder.
        switch (kind) {
            case 0: {
                final AddressDisplayActivity activity = (AddressDisplayActivity) target;
                Intent intent = new Intent(activity, AddressEditActivity.class);
                intent.setAction("com.solnolix.address.edit.create");
                // Opens the address editor with a custom create action and waits for a result. The
                // result returns to this activity's onActivityResult tagged with request code
                // 1001.
                activity.startActivityForResult(intent, 1001);
                break;
            }
            case 1: {
                final AddressAdapter.AddressViewHolder holder = (AddressAdapter.AddressViewHolder) target;
                final AddressWrap address = holder.address;
                // A row can be clicked before an address is bound to it. With no address, the
                // click is ignored.
                if (address != null) {
                    // The adapter's listener is cast to the display activity's item listener, so
                    // this holder only works inside that screen.
                    final AddressDisplayActivity.AddressItemListener handler = (AddressDisplayActivity.AddressItemListener) holder.adapter.listener;
                    final AddressDisplayActivity activity = handler.activity;
                    if (activity.selectMode) {
                        // 选择模式下把地址返回给调用方
                        if (address.getData() != null) {
                            Intent intent = new Intent();
                            // The wrapped data is serialized to JSON with the shared Gson instance
                            // and returned under the address extra. A wrapper whose data is null
                            // leaves the screen open with no result set.
                            intent.putExtra("address", GsonHolder.GSON.toJson(address.getData()));
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else {
                        // Outside select mode, editing is delegated to the activity, which
                        // receives the whole wrapper rather than only its data.
                        activity.editAddress(address);
                    }
                }
                break;
            }
            case 2: {
                final ItemViewHolder holder = (ItemViewHolder) target;
                // Rows with no bound item are ignored. Otherwise the current adapter position and
                // the item go to the selection listener, and the position is forwarded as read,
                // even if it is RecyclerView.NO_POSITION.
                if (holder.item != null) {
                    final RegionListAdapter.ItemSelectionListener listener = holder.adapter.listener;
                    listener.onItemClick(holder.getAdapterPosition(), holder.item);
                }
                break;
            }
            case 3: {
                final LicenseCategoryAdapter.CategoryViewHolder holder = (LicenseCategoryAdapter.CategoryViewHolder) target;
                final LicenseTypeConfig config = holder.config;
                // Only a bound config reaches the listener, and the config itself identifies the
                // clicked category.
                if (config != null) {
                    final LicenseCategoryAdapter.OnCategoryClickListener listener = holder.adapter.listener;
                    holder.getAdapterPosition();
                    listener.onCategoryClick(config);
                }
                break;
            }
            case 4: {
                final LicenseSampleAdapter.SampleViewHolder holder = (LicenseSampleAdapter.SampleViewHolder) target;
                final LicenseCategory category = holder.category;
                // Same pattern as kind 3: an unbound sample row does nothing, and a bound one
                // hands its category to the adapter's listener.
                if (category != null) {
                    final LicenseSampleAdapter.OnSampleClickListener listener = holder.adapter.listener;
                    holder.getAdapterPosition();
                    listener.onSampleClick(category);
                }
                break;
            }
            case 5: {
                final HotLicenseAdapter.HotViewHolder holder = (HotLicenseAdapter.HotViewHolder) target;
                // Unlike kinds 3 and 4, there is no null check here, so a holder with no config
                // passes null to onHotClick.
                final HotLicenseAdapter.OnHotClickListener listener = holder.adapter.listener;
                holder.getAdapterPosition();
                final LicenseTypeConfig config = holder.config;
                listener.onHotClick(config);
                break;
            }
            case 6: {
                final EntryFragment fragment = (EntryFragment) target;
                // One dispatcher serves several entry views in the fragment, so the clicked view's
                // id picks the action. An id that matches none of the branches does nothing.
                final int id = v.getId();
                if (id == R.id.entry_1) {
                    // Opens the entry selector with false as the second argument and the license
                    // source page as the destination. The entry_4_2_1 branch makes the same call
                    // with true.
                    SelectEntryActivity.start(fragment.requireActivity(), false, "com.solnolix.app.magic.page.license.src", "entry", null);
                } else if (id == R.id.entry_2) {
                    // checkLogin gates this entry and the next two. When it returns false, nothing
                    // is started from here.
                    if (EntryFragment.checkLogin(fragment.requireActivity())) {
                        Activity activity = fragment.requireActivity();
                        activity.startActivity(new Intent(activity, RepairStartActivity.class));
                    }
                } else if (id == R.id.entry_3_col_1) {
                    if (EntryFragment.checkLogin(fragment.requireActivity())) {
                        Activity activity = fragment.requireActivity();
                        Intent intent = new Intent(activity, RecolorActivity.class);
                        // The recolor and resize screens are both opened with the mode extra set
                        // to start.
                        intent.putExtra("mode", "start");
                        activity.startActivity(intent);
                    }
                } else if (id == R.id.entry_3_col_2) {
                    if (EntryFragment.checkLogin(fragment.requireActivity())) {
                        Activity activity = fragment.requireActivity();
                        Intent intent = new Intent(activity, ResizeActivity.class);
                        intent.putExtra("mode", "start");
                        activity.startActivity(intent);
                    }
                } else if (id == R.id.entry_4_1_1_layout) {
                    // Builds a fixed config in code, serializes it with Gson and passes it to the
                    // source screen under the entry extra. The entry_4_1_2 branch does the same
                    // with different numeric arguments.
                    LicenseTypeConfig config = new LicenseTypeConfig("\u4e00\u5bf8\u8bc1\u4ef6\u7167", 295, 413, 25, 35);
                    Activity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, LicenseSrcActivity.class);
                    intent.putExtra("entry", GsonHolder.GSON.toJson(config));
                    activity.startActivity(intent);
                } else if (id == R.id.entry_4_1_2_layout) {
                    LicenseTypeConfig config = new LicenseTypeConfig("\u4e8c\u5bf8\u8bc1\u4ef6\u7167", 413, 579, 35, 49);
                    Activity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, LicenseSrcActivity.class);
                    intent.putExtra("entry", GsonHolder.GSON.toJson(config));
                    activity.startActivity(intent);
                } else if (id == R.id.entry_4_2_1_layout) {
                    SelectEntryActivity.start(fragment.requireActivity(), true, "com.solnolix.app.magic.page.license.src", "entry", null);
                } else if (id == R.id.btn_invite && EntryFragment.checkLogin(fragment.requireActivity())) {
                    Activity activity = fragment.requireActivity();
                    activity.startActivity(new Intent(activity, ShareActivity.class));
                }
                break;
            }
            case 7: {
                final MediaPreviewActivity activity = (MediaPreviewActivity) target;
                // Closes the preview without setting a result, so any caller that started it for a
                // result gets the platform default, RESULT_CANCELED.
                activity.finish();
                break;
            }
            case 8: {
                final MediaSelectActivity activity = (MediaSelectActivity) target;
                // An explicit cancel, so a caller waiting on the selector gets RESULT_CANCELED
                // with no data.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }
            case 9: {
                final AlbumListAdapter.AlbumViewHolder holder = (AlbumListAdapter.AlbumViewHolder) target;
                // The position is read once and used for both the log line and the view model, so
                // both refer to the same row.
                final int position = holder.getAdapterPosition();
                final MediaSelectActivity.AlbumClickHandler handler = (MediaSelectActivity.AlbumClickHandler) holder.adapter.listener;
                // The logger and view model belong to the activity that owns the album click
                // handler, and the holder reaches them through its adapter's listener.
                handler.activity.logger.debugf("album list item-%d (%s) clicked", position, holder.album.displayName);
                // The chosen album position is stored in the view model before the album list is
                // hidden.
                handler.activity.viewModel.setAlbumPosition(position);
                handler.hideAlbumList();
                break;
            }
            case 10: {
                final MediaGridAdapter.CameraViewHolder holder = (MediaGridAdapter.CameraViewHolder) target;
                // 只校验监听器不为空
                Objects.requireNonNull(holder.adapter.listener);
                break;
            }
            case 11: {
                final PreviewFragment fragment = (PreviewFragment) target;
                fragment.dismiss();
                break;
            }
            case 12: {
                final LicenseCameraActivity activity = (LicenseCameraActivity) target;
                // captureResult holds the latest capture. When it is empty, the click does nothing
                // and the camera screen stays open.
                final LicenseItem image = activity.viewModel.captureResult.getValue();
                if (image != null) {
                    Intent intent = new Intent();
                    JsonObject object = new JsonObject();
                    // The capture goes back as a JSON string under the ImageFile extra, holding
                    // the absolute file path, width, height, format and suffix. A receiver reads
                    // it back by these same key names.
                    object.add("file", new JsonPrimitive(image.file.getAbsolutePath()));
                    object.add("width", new JsonPrimitive(image.width));
                    object.add("height", new JsonPrimitive(image.height));
                    object.add("format", new JsonPrimitive(image.format));
                    object.add("suffix", new JsonPrimitive(image.suffix));
                    intent.putExtra("ImageFile", object.toString());
                    // RESULT_OK with this extra goes to whichever screen started the camera. In
                    // kind 17 that is the source screen, using request code 2000.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                break;
            }
            case 13: {
                final CameraResultFragment fragment = (CameraResultFragment) target;
                // Setting the capture result to null in the fragment's view model discards the
                // current shot.
                fragment.viewModel.setCaptureResult(null);
                break;
            }
            case 14: {
                final ColorPanelFactory.ColorViewHolder holder = (ColorPanelFactory.ColorViewHolder) target;
                // The holder knows its host panel and its bound color, and the selection logic
                // stays in the host.
                holder.host.selectColor(holder.boundColor);
                break;
            }
            case 15: {
                final DressPanelFactory.DressViewHolder holder = (DressPanelFactory.DressViewHolder) target;
                // The host records the dress first, and then the make activity's view model gets
                // the same dress, so the panel and the view model hold the same selection.
                holder.host.selectDress(holder.boundDress);
                final LicenseDress dress = holder.boundDress;
                // The host's listener is cast to LicenseMakeCallback to reach the activity, so
                // this holder only works inside the make screen.
                final LicenseMakeActivity activity = ((LicenseMakeCallback) holder.host.listener).activity;
                activity.viewModel.selectDress(dress);
                activity.binding.btnLicenseDress.setSelected(false);
                final FragmentManager manager = activity.getSupportFragmentManager();
                // The tag lookup stops repeated clicks from stacking several editors. Once a
                // DressEditFragment is attached, later dress clicks only change the selection.
                if (manager.findFragmentByTag("DressEditFragment") == null) {
                    Fragment fragment = new DressEditFragment();
                    fragment.setArguments(new Bundle());
                    manager.beginTransaction().add(R.id.page_root, fragment, "DressEditFragment")
                            .commit();
                }
                break;
            }
            case 16: {
                final DressEditFragment fragment = (DressEditFragment) target;
                // The help dialog is shown through the parent fragment manager. In kind 15 that is
                // the activity's manager, so the dialog sits beside the editor rather than inside
                // it.
                TipDialog.newInstance("\u64cd\u4f5c\u63d0\u793a",
                        "\t*\t \u89e6\u6478\u8863\u670d\uff0c\u8c03\u6574\u4f4d\u7f6e\uff0c\u5355\u6307\u79fb\u52a8\uff0c\u53cc\u6307\u7f29\u653e\n\t*\t \u70b9\u51fb\u6309\u94ae\uff0c\u5fae\u8c03\u8863\u670d\u4f4d\u7f6e\n\t*\t \u957f\u6309\u6309\u94ae\uff0c\u53ef\u4ee5\u6301\u7eed\u79fb\u52a8\u6216\u7f29\u653e")
                        .show(fragment.getParentFragmentManager(), "TipDialog");
                break;
            }
            case 17: {
                final LicenseSrcActivity activity = (LicenseSrcActivity) target;
                // The view id picks between the gallery and the camera. Any other id in this
                // activity does nothing.
                final int id = v.getId();
                if (id == R.id.panel_photo_select) {
                    MediaSelector.create(1).start(activity);
                } else if (id == R.id.panel_photo_take) {
                    // Camera results come back to this activity tagged with request code 2000, and
                    // they carry the ImageFile extra built in kind 12.
                    activity.startActivityForResult(new Intent(activity, LicenseCameraActivity.class), 2000);
                }
                break;
            }
            case 18: {
                final CoinMallActivity activity = (CoinMallActivity) target;
                // With no bag selected, a message that closes itself after 1500 ms is shown
                // instead of the payment dialog.
                final CoinBag record = activity.mallData.getSelectedBag();
                if (record == null) {
                    MessageDialog.createAutoDismiss("请先选择要购买的金币包", 1500L).
                            show(activity.getSupportFragmentManager(), "error");
                } else {
                    // The selected bag's cash amount is formatted for display and passed to the
                    // pay-type dialog.
                    PayTypeDialog dialog = PayTypeDialog.newInstance("金币兑换", Formatter.formatAmount(record.cashAmount));
                    // Using replace in dialog_container means a second click swaps in a fresh
                    // dialog instead of stacking another one on top.
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.dialog_container, dialog, "PayTypeSelect")
                            .commit();
                }
                break;
            }
            case 20: {
                final CoinRecordAdapter adapter = (CoinRecordAdapter) target;
                // A tap only acts when loading has failed, and in any other state it is ignored.
                // The retry reloads through the record view model, which is reached through the
                // adapter's host.
                if (LoadState.loadFail.equals(adapter.loadState)) {
                    final CoinRecordActivity.PagingHost handler = (CoinRecordActivity.PagingHost) adapter.host;
                    ((CoinRecordViewModel) handler.activity.viewModel).reload();
                }
                break;
            }
            case 21: {
                final CustomerServiceActivity activity = (CustomerServiceActivity) target;
                // The same string serves as both the clip label and the clip text, and it is then
                // shown with a copied notice for 1500 ms.
                final String weixin = activity.getString(R.string.customer_tip_weixin_value);
                ClipData clip = ClipData.newPlainText(weixin, weixin);
                activity.clipboardManager.setPrimaryClip(clip);
                MessageDialog.createAutoDismiss(String.format("%s\n%s",
                        weixin,
                        activity.getString(R.string.tip_copy_to_clipboard)),
                        1500L)
                        .show(activity.getSupportFragmentManager(), "tip");
                break;
            }
            case 22: {
                final FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) target;
                final FaqAdapter adapter = holder.adapter;
                // Expansion is tracked by adapter position in the expanded collection, and
                // notifyItemChanged rebinds only that row so it redraws opened or closed.
                final int position = holder.getAdapterPosition();
                // 展开与收起切换
                if (adapter.expanded.contains(position)) {
                    adapter.expanded.remove(position);
                } else {
                    adapter.expanded.add(position);
                }
                adapter.notifyItemChanged(position);
                break;
            }
            case 23: {
                final InviteListAdapter adapter = (InviteListAdapter) target;
                // On failure, a tap asks the share view model to load the next page, passing true.
                // The view model is reached through the activity listener's record page.
                if (LoadState.loadFail.equals(adapter.loadState)) {
                    final ShareActivity.ShareActivityListener handler = (ShareActivity.ShareActivityListener) adapter.listener;
                    ((ShareViewModel) handler.coinRecordPage.viewModel).loadNextPage(true);
                }
                break;
            }
            case 24: {
                final InviteCodeInputFragment fragment = (InviteCodeInputFragment) target;
                // The loading dialog is created before the chain is built, so the same instance is
                // shown on subscribe and handed to the doFinally action.
                final LoadingDialog loadingDialog = LoadingDialog.createWithTitle("");
                final ShareViewModel viewModel = fragment.viewModel;
                final ShareToken token = viewModel.tokenData.getValue();
                Single single;
                // Without a share token, the chain starts as an error. The error consumer still
                // runs, and the loading hooks below run the same way as for a real request.
                if (token == null) {
                    single = Single.error(new Exception("\u672a\u627e\u5230\u6709\u6548\u7684\u9080\u8bf7\u4fe1\u606f"));
                } else {
                    // Binds the inviter by the token's uid with the app channel string. Both
                    // mappings run on the io thread where the call emits, and observeOn below
                    // moves the callbacks to the main thread.
                    InviteInfo info = InviteInfo.create(token.getUid(), "app", null);
                    single = viewModel.shareRepo.api.bindInviter(info)
                            .map(ResponseMapper.INVITE_RESPONSE)
                            .subscribeOn(Schedulers.io())
                            .map(ResponseMapper.INVITE_RESULT);
                }
                // Of the two consumers, InviteResultCallback with 0 receives success and the one
                // with 1 receives errors, following subscribe's argument order.
                single.observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LoadingShower(fragment, loadingDialog))
                        .doFinally(new CallbackRunnable(loadingDialog, 7))
                        .subscribe(new InviteResultCallback(fragment, 0),
                                new InviteResultCallback(fragment, 1));
                break;
            }
            case 25: {
                final UserInfoActivity activity = (UserInfoActivity) target;
                // The two doOnSubscribe hooks run in the order written, so LogoutStateUpdater
                // updates the view model before LoadingShower shows the dialog.
                final LoadingDialog dialog = LoadingDialog.createWithTitle("退出中");
                final UserInfoViewModel viewModel = activity.viewModel;
                // LoginService is taken from its holder singleton, not from the screen's view
                // model.
                final LoginService loginService = LoginService.Holder.INSTANCE;
                loginService.api.logout()
                        .map(ResponseMapper.LOGOUT_RESPONSE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new LogoutAction(loginService, 5))
                        .doOnSubscribe(new LogoutStateUpdater(viewModel))
                        .doOnSubscribe(new LoadingShower(activity, dialog))
                        .doFinally(new CallbackRunnable(dialog, 8))
                        .subscribe(new UserInfoCallback(activity, 1),
                                new UserInfoCallback(activity, 2));
                break;
            }
            case 26: {
                final TradeViewHolder holder = (TradeViewHolder) target;
                final String tradeId = holder.trade.getTradeId();
                final ActivityRef handler = (ActivityRef) holder.listener;
                OrderListActivity activity;
                String message;
                // TextUtils.isEmpty treats both null and an empty id as missing. In that case
                // nothing is copied and only a short notice appears.
                if (TextUtils.isEmpty(tradeId)) {
                    activity = handler.activity;
                    message = "\u7f16\u53f7\u4e3a\u7a7a";
                } else {
                    // The clip label is a fixed prefix followed by the id, and the clip text is
                    // the bare id.
                    handler.activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("\u4ea4\u6613\u7f16\u53f7:" + tradeId, tradeId));
                    activity = handler.activity;
                    message = "\u5df2\u590d\u5236\uff1a\n" + tradeId;
                }
                // Both paths fill activity and message, so a single Toast call covers them.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 27: {
                final OrderListAdapter adapter = (OrderListAdapter) target;
                // Same retry rule as kind 20: the order list reloads only when the adapter's load
                // state is loadFail.
                if (LoadState.loadFail.equals(adapter.loadState)) {
                    ((ActivityRef) adapter.listener).activity.viewModel.reload();
                }
                break;
            }
            case 28: {
                final PhoneCodeVerifyActivity activity = (PhoneCodeVerifyActivity) target;
                // Finishes with RESULT_FIRST_USER, a code distinct from RESULT_OK and
                // RESULT_CANCELED, so the caller can tell this exit apart from both.
                activity.setResult(Activity.RESULT_FIRST_USER);
                activity.finish();
                break;
            }
            default: {
                // Of the constructors, only the ColorSelectAdapter one leads here, with kind 29.
                // The row's config is pushed into the recolor view model's colorConfig, which is
                // reached through the adapter's listener cast to RecolorResultHandler.
                final ColorSelectAdapter.ColorViewHolder holder = (ColorSelectAdapter.ColorViewHolder) target;
                final ColorSelectAdapter.OnColorSelectListener listener = holder.adapter.listener;
                holder.getAdapterPosition();
                final ColorConfig config = holder.config;
                final RecolorResultHandler handler = (RecolorResultHandler) listener;
                ((RecolorViewModel) handler.activity.viewModel).colorConfig.setValue(config);
                break;
            }
        }
    }
}
