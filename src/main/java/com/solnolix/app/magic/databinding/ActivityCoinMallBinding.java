/*
 * Inflates the activity_coin_mall layout and exposes its start control, coin bag list and toolbar
 * as typed fields. inflate checks five child ids in order, from btn_start to tool_bar, and throws
 * naming the first one it cannot find. When all are found it builds the binding, and getRoot
 * returns the root for the caller to attach.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCoinMallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btnStart;

  /**
   * A RecyclerView needs an adapter and a layout manager before it shows rows, and this binding
   * provides neither.
   */
  @NonNull
  public final RecyclerView coinBagList;

  @NonNull
  public final Toolbar toolBar;

  public ActivityCoinMallBinding(@NonNull RelativeLayout root, @NonNull TextView btnStart,
      @NonNull RecyclerView coinBagList, @NonNull FrameLayout dialogContainer,
      @NonNull TextView showTitle, @NonNull Toolbar toolBar) {
    this.root = root;
    this.btnStart = btnStart;
    this.coinBagList = coinBagList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinMallBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root comes back unattached and without LayoutParams.
    View rootView = inflater.inflate(R.layout.activity_coin_mall, null, false);
    int id;
    // The id stays set to the lookup in progress. If dialog_container is missing, the message
    // names dialog_container.
    missingId: {
      id = R.id.btn_start;
      // findChildViewById searches below rootView and returns null for an absent id. A view of the
      // wrong class at the id throws ClassCastException at the cast.
      TextView btnStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.coin_bag_list;
      RecyclerView coinBagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (coinBagList == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityCoinMallBinding((RelativeLayout) rootView, btnStart, coinBagList,
          dialogContainer, showTitle, toolBar);
    }
    // Only reached by a break, e.g. "Missing required view with ID:
    // com.solnolix.app.magic:id/show_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id aborts inflate, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
