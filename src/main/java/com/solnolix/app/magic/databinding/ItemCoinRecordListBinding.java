/*
 * Inflates a coin record list row, a relative layout with five text views for the coin amount,
 * remaining balance, tag, title and time, and returns a binding around that root. inflate checks
 * the five ids in a fixed order and throws a NullPointerException naming the first absent one, so
 * a binding exists only when all five are present.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemCoinRecordListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCoinRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionCoinCount, @NonNull TextView actionCoinRemain,
      @NonNull TextView actionRecordCoinTag, @NonNull TextView actionRecordTitle,
      @NonNull TextView actionTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_coin_record_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.action_coin_count;
      TextView actionCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionCoinCount == null) {
        break missingId;
      }

      id = R.id.action_coin_remain;
      TextView actionCoinRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionCoinRemain == null) {
        break missingId;
      }

      id = R.id.action_record_coin_tag;
      TextView actionRecordCoinTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionRecordCoinTag == null) {
        break missingId;
      }

      id = R.id.action_record_title;
      TextView actionRecordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionRecordTitle == null) {
        break missingId;
      }

      id = R.id.action_time;
      TextView actionTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTime == null) {
        break missingId;
      }

      return new ItemCoinRecordListBinding((RelativeLayout) rootView, actionCoinCount,
          actionCoinRemain, actionRecordCoinTag, actionRecordTitle, actionTime);
    }
    // For example, with action_record_title missing, the first three lookups pass, id is left as
    // R.id.action_record_title, and its resource name, in the form package:id/action_record_title,
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
