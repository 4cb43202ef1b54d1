/*
 * About screen built on CoinRecordPage. onCreate creates the binding, gets an AboutViewModel from
 * CoinRecordPage.create and takes the clipboard service, all before super.onCreate, so these
 * fields are set before the base class runs. setupViews shows the version from the view model and
 * wires the agreement rows and customWeixinLayout to click listeners.
 */
package com.solnolix.app.magic.page.mine.about;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.solnolix.app.magic.databinding.ActivityAboutBinding;

import app.about.AboutClickListener;
import app.about.AboutViewModel;

import base.CoinRecordPage;

import app.util.ToolbarUtils;

public class AboutActivity
    extends
    CoinRecordPage<ActivityAboutBinding, AboutViewModel> {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Both agreement rows share code 0, and customWeixinLayout uses code 1.
   */
  public final View.OnClickListener copyClickListener =
      new AboutClickListener(this, 0);
  public final View.OnClickListener otherClickListener =
      new AboutClickListener(this, 1);
  public ClipboardManager clipboardManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ActivityAboutBinding BINDING =
        ActivityAboutBinding.inflate(getLayoutInflater());
    AboutViewModel aboutViewModel =
        CoinRecordPage.create(this, AboutViewModel.class);
    this.binding = BINDING;
    this.viewModel = aboutViewModel;
    clipboardManager =
        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // Called last so binding, viewModel and clipboardManager are already assigned when the base
    // class runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupData() {

  }

  @Override
  public void setupViews() {
    ToolbarUtils.setupToolbar(this, binding.toolBar, -1);
    binding.appVersionText.setText(viewModel.version);
    binding.agreementUser.setOnClickListener(copyClickListener);
    binding.agreementPrivacy.setOnClickListener(copyClickListener);
    binding.customWeixinLayout.setOnClickListener(otherClickListener);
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
