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
import reactive.core.h_2;
import reactive.core.l_2;
import lambda.CropMappers;
import lambda.CroppedImageUploader;
import lambda.CroppedUploadErrorHandler;
import app.camera.LiveDataObserver;
import lambda.UploadMappers;
import app.license2.DialogActionListener;
import app.license2.LicenseTypeViewModel;
import licensesrc.LoadingDialogAction;
import app.license2.UploadErrorHandler;
import licensesrc.UploadSuccessHandler;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import belrito.BelriToAdapter;
import t8.f_2;
import upload.SelectedImageUploader;
import app.util.GsonHolder;
import app.util.Logger2;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;
import viewmodel.AppViewModelFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Screen for choosing the source photo of an ID photo: picks or crops one image, uploads it with
 * the current license type config, and auto-rotates a tip banner.
 */
public class LicenseSrcActivity extends AppCompatActivity {
  public static final int      DEFAULT_FLAG = 0;
  public final Logger2         logger       = LoggerFactory.create("LicenseSrcActivity");
  public       LicenseTypeViewModel viewModel;
  public ActivityLicenseSrcBinding binding;
  public final BelriToAdapter bannerHolder = new BelriToAdapter();
  public int dp1Px = 1;

  public final View.OnClickListener
      clickListener = new ClickDispatcher(this);

  public Handler    handler;
  public k8.b_2     disposable;
  /**
   * Reposts itself every 4000 ms and stops only when the activity is finishing or destroyed, since
   * the handler callbacks are never removed.
   */
  public final Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      if (LicenseSrcActivity.this.isFinishing() ||
          LicenseSrcActivity.this.isDestroyed())
        return;
      int currentItem = binding.srcTipLayout.getCurrentItem();
      // The modulo wraps back to the first page, e.g. with 3 pages item 2 moves to 0.
      int nextItem = (currentItem + 1) % bannerHolder.adapter.getItemCount();
      binding.srcTipLayout.setCurrentItem(nextItem, true);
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
    // An empty selection uploads nothing; only the first item is ever used.
    if (selectedItems.size() == 0) {
      logger.infof("image select result empty");
      return;
    }
    MediaItem selectedItem = selectedItems.get(0);
    ContentResolver resolver = getContentResolver();
    // When checkSizeOrDensity is true the size check is skipped entirely.
    if (!checkSizeOrDensity) {
      try {
        int availableSize =
            resolver.openInputStream(selectedItem.uri).available();
        // Fewer readable bytes than the recorded size means the file is a reduced copy; the user
        // must confirm in the dialog before anything is uploaded.
        if (availableSize < selectedItem.size) {
          SimpleDialog dialog =
              SimpleDialog.createSimpleDialogWithPositive("createFail",
                  "提醒：图片已被压缩", "您的图片不是原始照片，有可能是云相册的副本，" +
                      "继续使用可能会导致制作的证件照不清晰。您也可以先去相册检查下载原图。",
                  "继续使用");
          dialog.confirmListener = new DialogConfirmListener(this,
              selectedItems);
          dialog.show(getSupportFragmentManager(), dialog.tag);
          return;
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    LoadingDialog loadingDialog =
        LoadingDialog.createWithTitle("上传图片");
    LicenseTypeViewModel viewModel = this.viewModel;
    LicenseTypeConfig config = viewModel.licenseTypeConfig.getValue();
    h_2 uploadFlow;
    // Without a config no prepare request is made; the flow starts from an exception instead.
    if (config == null) {
      uploadFlow = new f_2<>(new o8.a_2.e_2<>(new Exception("配置为空")));
    } else {
      h_2 prepareFlow =
          new t8.h_2<>(viewModel.repository.service.prepareUpload(config),
              UploadMappers.CONFIG_RESPONSE).o(y8.a_2.b);
      t8.g_2 imageUploadFlow = new t8.g_2<>(prepareFlow,
          new SelectedImageUploader(viewModel, resolver, selectedItem));
      uploadFlow = new t8.h_2<>(imageUploadFlow,
          UploadMappers.IMAGE_RESPONSE);
    }
    // The chain is moved to the main scheduler because the handlers touch dialogs and views.
    l_2 uploadFlowOfMain = uploadFlow.o(j8.a_2.a());

    // Action 0 starts the loading dialog and action 1 ends it; the cropped path uses 2 and 3.
    LoadingDialogAction loadingStartAction =
        new LoadingDialogAction(this, loadingDialog, 0);
    LoadingDialogAction loadingEndAction =
        new LoadingDialogAction(this, loadingDialog, 1);
    UploadSuccessHandler onSuccess = new UploadSuccessHandler(this, 0);
    UploadErrorHandler onError =
        new UploadErrorHandler(this, selectedItems, checkSizeOrDensity);
    q8.d_2 observer = new q8.d_2<>(onSuccess, onError);
    Objects.requireNonNull(observer, "observer is null");
    try {
      t8.b_2.a_2 outerObserver =
          new t8.b_2.a_2<>(observer, loadingEndAction);
      Objects.requireNonNull(outerObserver, "observer is null");
      // NullPointerException passes through unchanged; any other throwable goes to d.a_2.p and is
      // rethrown wrapped in a NullPointerException with the original as cause.
      try {
        uploadFlowOfMain.c(
            new t8.d_2.a_2<>(outerObserver, loadingStartAction));
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        d.a_2.p(e);
        NullPointerException npe =
            new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      d.a_2.p(e);
      NullPointerException npe =
          new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    // Stored only after subscribing succeeds; each upload replaces the previous reference, so
    // onDestroy disposes only the latest one.
    disposable = observer;
  }

  /**
   * Same flow as uploadImages, but it sends an already cropped file and has no size check.
   */
  public final void uploadCroppedImage(LicenseItem item) {
    LoadingDialog loadingDialog =
        LoadingDialog.createWithTitle("上传图片");
    LicenseTypeViewModel viewModel = this.viewModel;
    LicenseTypeConfig config = viewModel.licenseTypeConfig.getValue();
    h_2 uploadFlow;
    if (config == null) {
      uploadFlow = new f_2<>(new o8.a_2.e_2<>(new Exception("配置为空")));
    } else {
      h_2 prepareFlow =
          new t8.h_2<>(viewModel.repository.service.prepareUpload(config),
              UploadMappers.CONFIG_RESPONSE).o(y8.a_2.b);
      t8.g_2 imageUploadFlow = new t8.g_2<>(prepareFlow,
          new CroppedImageUploader(viewModel, item));
      uploadFlow = new t8.h_2<>(imageUploadFlow,
          CropMappers.IMAGE_RESPONSE);
    }
    l_2 uploadFlowOfMain = uploadFlow.o(j8.a_2.a());

    LoadingDialogAction loadingStartAction =
        new LoadingDialogAction(this, loadingDialog, 2);
    LoadingDialogAction loadingEndAction =
        new LoadingDialogAction(this, loadingDialog, 3);
    UploadSuccessHandler onSuccess = new UploadSuccessHandler(this, 1);
    CroppedUploadErrorHandler onError =
        new CroppedUploadErrorHandler(this, item);
    q8.d_2 observer = new q8.d_2<>(onSuccess, onError);
    Objects.requireNonNull(observer, "observer is null");
    try {
      t8.b_2.a_2 outerObserver =
          new t8.b_2.a_2<>(observer, loadingEndAction);
      Objects.requireNonNull(outerObserver, "observer is null");
      try {
        uploadFlowOfMain.c(
            new t8.d_2.a_2<>(outerObserver, loadingStartAction));
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        d.a_2.p(e);
        NullPointerException npe =
            new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      d.a_2.p(e);
      NullPointerException npe =
          new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    disposable = observer;
  }

  public final void showLoginRequired() {
    SimpleDialog dialog =
        SimpleDialog.createSimpleDialogWithPositive("createFail",
            "上传失败", "未登录，请在登录后上传照片", "去登录");
    dialog.confirmListener = new DialogActionListener(this);
    dialog.show(getSupportFragmentManager(), dialog.tag);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onActivityResult(int requestCode, int resultCode,
                               Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 2001 returns a media selection; the items come from MediaSelector, not from the intent.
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
      // 2000 returns a crop result as JSON in the "ImageFile" extra; file, width, height, format
      // and suffix must all be present or reading them throws.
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
    binding = ActivityLicenseSrcBinding.inflate(getLayoutInflater());
    setContentView(binding.root);
    viewModel = new ViewModelProvider(this,
        new AppViewModelFactory()).get(LicenseTypeViewModel.class);
    handler = new Handler(getMainLooper());
    dp1Px = getResources().getDimensionPixelSize(R.dimen.dp_1);
    ToolbarUtils.setupToolbar(this, binding.toolBar, -1);
    // 关闭 ViewPager2 内部 RecyclerView 的越界滚动效果
    View srcTipLayoutChild = binding.srcTipLayout.getChildAt(0);
    // The inner view is only changed when it really is a RecyclerView.
    if (srcTipLayoutChild instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) srcTipLayoutChild;
      recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }
    binding.srcTipLayout.setAdapter(bannerHolder.adapter);
    DotPager2Indicator srcTipIndicator = binding.srcTipIndicator;
    ViewPager2 srcTipLayout = binding.srcTipLayout;
    srcTipLayout.b(srcTipIndicator.pageChangeCallback);
    // Read after setAdapter so the dot count matches the pages; without an adapter it is 0.
    RecyclerView.Adapter<?> adapter = srcTipLayout.getAdapter();
    srcTipIndicator.dotCount = adapter != null ? adapter.getItemCount() : 0;
    srcTipIndicator.postInvalidate();
    srcTipIndicator.normalColor = 0xFFE3E3E3;
    srcTipIndicator.selectedColor = 0xFFFFE90F;
    srcTipIndicator.postInvalidate();

    // The first auto scroll happens 4000 ms after creation.
    handler.postDelayed(autoScrollTask, 4000);
    binding.panelPhotoSelect.setOnClickListener(clickListener);
    binding.panelPhotoTake.setOnClickListener(clickListener);

    viewModel.licenseTypeConfig.observe(this,
        new LiveDataObserver(this));

    // A missing "entry" extra makes Gson return null, so later uploads take the empty-config path.
    Intent intent = getIntent();
    String entry = intent.getStringExtra("entry");
    LicenseTypeConfig config =
        GsonHolder.GSON.fromJson(entry,
            LicenseTypeConfig.class);
    viewModel.licenseTypeConfig.j(config);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposes only if not yet disposed, so an upload that is still running is cut off when the
    // screen goes away.
    if (disposable != null) {
      if (!disposable.g())
        disposable.e();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The toolbar home button acts like the back key.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
