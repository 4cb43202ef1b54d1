/*
 * Lets the user supply the source photo for a license picture and uploads it. onCreate builds an
 * auto-scrolling tip banner with a dot indicator, wires the two photo panels to a shared click
 * listener, and seeds the view model's licenseTypeConfig from the "entry" intent extra, parsed as
 * JSON. Results come back through onActivityResult: request 2001 hands the picked media items to
 * uploadImages, and request 2000 hands a JSON description of a cropped file to uploadCroppedImage.
 * Both upload methods run prepareUpload with the current config on the io scheduler, upload the
 * image, and deliver the result on the main thread to LicenseMakeStarter or an error handler. The
 * latest subscription is kept in disposable and released in onDestroy.
 */
package com.solnolix.app.magic.page.license.v3.src;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.solnolix.app.base_lib.widgets.DotPager2Indicator;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityLicenseSrcBinding;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import app.click.ClickDispatcher;
import app.media.DialogConfirmListener;
import app.camera3.LicenseItem;
import app.loading.LoadingDialog;
import app.loading.SimpleDialog;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import lambda.CropMappers;
import lambda.CroppedImageUploader;
import lambda.CroppedUploadErrorHandler;
import app.camera.LiveDataObserver;
import lambda.UploadMappers;
import app.license2.DialogActionListener;
import app.license2.LicenseTypeViewModel;
import app.license2.LicenseSrcCallback;
import app.license2.UploadErrorHandler;
import app.license2.LicenseMakeStarter;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import belrito.BelriToAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import upload.SelectedImageUploader;
import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;
import app.viewmodel.AppViewModelFactory;

import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class LicenseSrcActivity extends AppCompatActivity {
  public static final int      DEFAULT_FLAG = 0;
  public final Logger         logger       = LoggerFactory.create("LicenseSrcActivity");
  public       LicenseTypeViewModel viewModel;
  public ActivityLicenseSrcBinding binding;
  /**
   * Supplies the adapter for the tip pager; autoScrollTask reads its item count to wrap around.
   */
  public final BelriToAdapter bannerHolder = new BelriToAdapter();
  /**
   * Pixel size of 1dp, read from R.dimen.dp_1 in onCreate; it holds 1 until then.
   */
  public int dp1Px = 1;

  /**
   * Shared by both photo panels; ClickDispatcher receives the activity itself.
   */
  public final View.OnClickListener
      clickListener = new ClickDispatcher(this);

  /**
   * Created on the main looper in onCreate; autoScrollTask posts itself through it, so it must
   * exist before the first post.
   */
  public Handler    handler;
  /**
   * Holds the subscription from the most recent upload call and is disposed in onDestroy.
   */
  public Disposable disposable;
  /**
   * Advances the banner one page every 4000 ms and wraps at the end, e.g. with 3 pages, page 2
   * goes to (2 + 1) % 3 = 0.
   */
  public final Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      // Returning here without reposting ends the self-rescheduling chain once the activity is
      // going away.
      if (LicenseSrcActivity.this.isFinishing() ||
          LicenseSrcActivity.this.isDestroyed())
        return;
      int currentItem = binding.srcTipLayout.getCurrentItem();
      int nextItem = (currentItem + 1) % bannerHolder.adapter.getItemCount();
      binding.srcTipLayout.setCurrentItem(nextItem, true);
      // Reposting itself keeps the rotation going with no other trigger.
      handler.postDelayed(this, 4000);
    }
  };

  /**
   * 检查图片大小，提醒用户图片可能是云相册压缩过的副本，然后上传所选的第一张图片
   *
   * @param selectedItems 选择的图片，只使用第一张
   */
  public final void uploadImages(List<MediaItem> selectedItems,
                                 boolean checkSizeOrDensity) {
    // An empty selection only logs; nothing is uploaded and no dialog is shown.
    if (selectedItems.size() == 0) {
      logger.infof("image select result empty");
      return;
    }
    MediaItem selectedItem = selectedItems.get(0);
    ContentResolver resolver = getContentResolver();
    if (!checkSizeOrDensity) {
      try (InputStream input = resolver.openInputStream(selectedItem.uri)) {
        int availableSize =
            input.available();
        // Fewer readable bytes than the recorded MediaItem size counts as a compressed copy: with
        // size 4,000,000 and 1,200,000 available, the warning dialog is shown and the upload stops
        // here. DialogConfirmListener receives the same list.
        if (availableSize < selectedItem.size) {
          SimpleDialog dialog =
              SimpleDialog.createSimpleDialogWithPositive("createFail",
                  "提醒：图片已被压缩", "您的图片不是原始照片，有可能是云相册的副本，" +
                      "继续使用可能会导致制作的证件照不清晰。您也可以先去相册检查下载原图。",
                  "继续使用");
          dialog.listener = new DialogConfirmListener(this,
              selectedItems);
          dialog.show(getSupportFragmentManager(), dialog.tag);
          return;
        }
      } catch (IOException e) {
        // A failure to open or read the stream is only printed, and the upload goes ahead without
        // the check.
        e.printStackTrace();
      }
    }

    LoadingDialog loadingDialog =
        LoadingDialog.createWithTitle("上传图片");
    LicenseTypeViewModel viewModel = this.viewModel;
    LicenseTypeConfig config = viewModel.licenseTypeConfig.getValue();
    Single uploadFlow;
    // A missing config becomes an error Single, so the start and end callbacks still run and
    // onError receives the "配置为空" exception.
    if (config == null) {
      uploadFlow = Single.error(new Exception("配置为空"));
    } else {
      // subscribeOn puts the prepareUpload request on the io scheduler. Its response is mapped by
      // CONFIG_RESPONSE and then flatMapped into SelectedImageUploader, which uploads selectedItem
      // through the content resolver.
      Single prepareFlow =
          viewModel.loader.api.prepareUpload(config).map(
              UploadMappers.CONFIG_RESPONSE).subscribeOn(Schedulers.io());
      Single imageUploadFlow = prepareFlow.flatMap(
          new SelectedImageUploader(viewModel, resolver, selectedItem));
      uploadFlow = imageUploadFlow.map(
          UploadMappers.IMAGE_RESPONSE);
    }
    // observeOn moves the callbacks and handlers below to the main thread, where they can touch
    // dialogs and views.
    Single uploadFlowOfMain = uploadFlow.observeOn(AndroidSchedulers.mainThread());

    // The integer picks the callback's action: 0 and 1 here, 2 and 3 in uploadCroppedImage.
    // LicenseMakeStarter is likewise given 0 here and 1 there.
    LicenseSrcCallback loadingStartAction =
        new LicenseSrcCallback(this, loadingDialog, 0);
    LicenseSrcCallback loadingEndAction =
        new LicenseSrcCallback(this, loadingDialog, 1);
    LicenseMakeStarter onSuccess = new LicenseMakeStarter(this, 0);
    UploadErrorHandler onError =
        new UploadErrorHandler(this, selectedItems, checkSizeOrDensity);
    SerialDisposable observer = new SerialDisposable();
    Objects.requireNonNull(observer, "observer is null");
    // The nested try blocks rethrow a NullPointerException unchanged and let throwIfFatal rethrow
    // fatal errors. Any other Throwable raised while subscribing is wrapped in a
    // NullPointerException "subscribeActual failed" with the original as its cause. Errors emitted
    // by the stream itself go to onError instead.
    try {
      Single outerObserver =
          uploadFlowOfMain.doFinally(loadingEndAction);
      Objects.requireNonNull(outerObserver, "observer is null");
      try {
        // doOnSubscribe runs loadingStartAction as soon as the subscription starts. The doFinally
        // added above runs loadingEndAction after success, error or disposal.
        observer.set(outerObserver
            .doOnSubscribe(loadingStartAction).subscribe(onSuccess, onError));
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe =
            new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe =
          new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    // Replaces the previous reference, so only this latest subscription is disposed in onDestroy.
    disposable = observer;
  }

  /**
   * Same pipeline as uploadImages but without the compression check: it uploads the cropped
   * LicenseItem through CroppedImageUploader, maps the result with CropMappers, and sends errors
   * to CroppedUploadErrorHandler.
   */
  public final void uploadCroppedImage(LicenseItem item) {
    LoadingDialog loadingDialog =
        LoadingDialog.createWithTitle("上传图片");
    LicenseTypeViewModel viewModel = this.viewModel;
    LicenseTypeConfig config = viewModel.licenseTypeConfig.getValue();
    Single uploadFlow;
    if (config == null) {
      uploadFlow = Single.error(new Exception("配置为空"));
    } else {
      Single prepareFlow =
          viewModel.loader.api.prepareUpload(config).map(
              UploadMappers.CONFIG_RESPONSE).subscribeOn(Schedulers.io());
      Single imageUploadFlow = prepareFlow.flatMap(
          new CroppedImageUploader(viewModel, item));
      uploadFlow = imageUploadFlow.map(
          CropMappers.IMAGE_RESPONSE);
    }
    Single uploadFlowOfMain = uploadFlow.observeOn(AndroidSchedulers.mainThread());

    LicenseSrcCallback loadingStartAction =
        new LicenseSrcCallback(this, loadingDialog, 2);
    LicenseSrcCallback loadingEndAction =
        new LicenseSrcCallback(this, loadingDialog, 3);
    LicenseMakeStarter onSuccess = new LicenseMakeStarter(this, 1);
    CroppedUploadErrorHandler onError =
        new CroppedUploadErrorHandler(this, item);
    SerialDisposable observer = new SerialDisposable();
    Objects.requireNonNull(observer, "observer is null");
    try {
      Single outerObserver =
          uploadFlowOfMain.doFinally(loadingEndAction);
      Objects.requireNonNull(outerObserver, "observer is null");
      try {
        observer.set(outerObserver
            .doOnSubscribe(loadingStartAction).subscribe(onSuccess, onError));
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe =
            new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe =
          new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    disposable = observer;
  }

  /**
   * The "createFail" tag is the one the compression warning also uses; DialogActionListener
   * receives the activity to handle the "去登录" button.
   */
  public final void showLoginRequired() {
    SimpleDialog dialog =
        SimpleDialog.createSimpleDialogWithPositive("createFail",
            "上传失败", "未登录，请在登录后上传照片", "去登录");
    dialog.listener = new DialogActionListener(this);
    dialog.show(getSupportFragmentManager(), dialog.tag);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onActivityResult(int requestCode, int resultCode,
                               Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For 2001 the picked items come from MediaSelector.takeSelectedItems rather than the Intent.
    // A null result is ignored, and false turns on the compression check.
    if (requestCode == 2001) {
      if (resultCode == Activity.RESULT_OK) {
        List<MediaItem> selectedItems =
            MediaSelector.takeSelectedItems();
        if (selectedItems != null) {
          uploadImages(selectedItems, false);
        }
      } else {
        logger.info("cancel select image.");
      }
    } else if (requestCode == 2000) {
      // For 2000 the "ImageFile" extra is a JSON object with file, width, height, format and
      // suffix. The suffix is read but discarded, and a canceled or empty result does nothing.
      if (resultCode == Activity.RESULT_OK && data != null) {
        String outputImage = data.getStringExtra("ImageFile");
        JsonObject jsonObject =
            GsonHolder.GSON.fromJson(outputImage, JsonObject.class);
        String filePath = jsonObject.get("file").getAsString();
        int width = jsonObject.get("width").getAsInt();
        int height = jsonObject.get("height").getAsInt();
        int format = jsonObject.get("format").getAsInt();
        jsonObject.get("suffix").getAsString();
        LicenseItem licenseItem =
            new LicenseItem(new File(filePath), width, height, format);
        uploadCroppedImage(licenseItem);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding and viewModel are set first because every later step reads them.
    binding = ActivityLicenseSrcBinding.inflate(getLayoutInflater());
    setContentView(binding.root);
    viewModel = new ViewModelProvider(this,
        new AppViewModelFactory()).get(LicenseTypeViewModel.class);
    handler = new Handler(getMainLooper());
    dp1Px = getResources().getDimensionPixelSize(R.dimen.dp_1);
    ToolbarUtils.setupToolbar(this, binding.toolBar, -1);
    // 关闭 ViewPager2 内部 RecyclerView 的越界滚动效果
    View srcTipLayoutChild = binding.srcTipLayout.getChildAt(0);
    if (srcTipLayoutChild instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) srcTipLayoutChild;
      recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }
    binding.srcTipLayout.setAdapter(bannerHolder.adapter);
    DotPager2Indicator srcTipIndicator = binding.srcTipIndicator;
    ViewPager2 srcTipLayout = binding.srcTipLayout;
    srcTipLayout.registerOnPageChangeCallback(srcTipIndicator.pageListener);
    RecyclerView.Adapter<?> adapter = srcTipLayout.getAdapter();
    // The dot count follows the adapter's item count, or 0 if the pager has no adapter.
    srcTipIndicator.dotCount = adapter != null ? adapter.getItemCount() : 0;
    srcTipIndicator.postInvalidate();
    // The colors are ARGB. A second postInvalidate follows so the dots redraw with the new colors.
    srcTipIndicator.unselectedColor = 0xFFE3E3E3;
    srcTipIndicator.selectedColor = 0xFFFFE90F;
    srcTipIndicator.postInvalidate();

    // The first banner advance comes 4000 ms after creation, and each run then schedules the next.
    handler.postDelayed(autoScrollTask, 4000);
    binding.panelPhotoSelect.setOnClickListener(clickListener);
    binding.panelPhotoTake.setOnClickListener(clickListener);

    // The observer is registered before setValue below, so it receives the config parsed from the
    // intent.
    viewModel.licenseTypeConfig.observe(this,
        new LiveDataObserver(this));

    Intent intent = getIntent();
    // Gson returns null for a null string, so a missing "entry" leaves the config null and any
    // upload then fails with "配置为空".
    String entry = intent.getStringExtra("entry");
    LicenseTypeConfig config =
        GsonHolder.GSON.fromJson(entry,
            LicenseTypeConfig.class);
    viewModel.licenseTypeConfig.setValue(config);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the latest upload so its callbacks no longer reach this activity.
    if (disposable != null) {
      if (!disposable.isDisposed())
        disposable.dispose();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The toolbar's home arrow acts as the back button.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
