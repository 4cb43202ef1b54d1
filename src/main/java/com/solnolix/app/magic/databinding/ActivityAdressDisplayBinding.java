/*
 * Inflates the activity_adress_display layout and exposes its address list, create button and
 * toolbar as typed fields. inflate looks up four children in order and throws on the first one
 * missing. When all are present it builds the binding, and getRoot returns the root for the caller
 * to attach.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

/**
 * 地址管理页
 */
public final class ActivityAdressDisplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatImageView btnCreate;

  @NonNull
  public final Toolbar toolBar;

  public ActivityAdressDisplayBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView addressList, @NonNull AppCompatImageView btnCreate,
      @NonNull FrameLayout dialogContainer, @NonNull Toolbar toolBar) {
    this.root = root;
    this.addressList = addressList;
    this.btnCreate = btnCreate;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdressDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams.
    View rootView = inflater.inflate(R.layout.activity_adress_display, null, false);
    int id;
    // The id variable keeps the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.address_list;
      // findChildViewById returns null when no view below the root has this id.
      RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatImageView btnCreate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ActivityAdressDisplayBinding((RelativeLayout) rootView, addressList, btnCreate,
          dialogContainer, toolBar);
    }
    // Only reached through a break. The message carries the full resource name, e.g.
    // "com.solnolix.app.magic:id/address_list".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends inflate here, with no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
