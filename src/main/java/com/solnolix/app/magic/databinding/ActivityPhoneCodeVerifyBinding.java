/*
 * Inflates the phone code verification layout, checks ten required child views in a fixed order,
 * and returns a binding whose only stored field is the root RelativeLayout. Callers reach the tree
 * through getRoot. The inflate method builds an instance through the constructor only after every
 * check passes, and throws otherwise.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneCodeVerifyBinding implements ViewBinding {
  /**
   * Assigned once in the constructor; getRoot hands out this same object.
   */
  @NonNull
  public final RelativeLayout root;

  public ActivityPhoneCodeVerifyBinding(@NonNull RelativeLayout root,
      @NonNull TextView expireTimeTip, @NonNull EditText verifyCodeFive,
      @NonNull EditText verifyCodeFour, @NonNull AppCompatImageView verifyCodeIcon,
      @NonNull LinearLayout verifyCodeLine, @NonNull EditText verifyCodeOne,
      @NonNull EditText verifyCodeSix, @NonNull EditText verifyCodeThree,
      @NonNull TextView verifyCodeTip, @NonNull EditText verifyCodeTwo) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned view stands alone until the caller places it in a
    // view hierarchy.
    View rootView = inflater.inflate(R.layout.activity_phone_code_verify, null, false);
    int id;
    // Every lookup below follows one pattern: record the ID, search, break on null. So on leaving
    // the block, id identifies the view that failed.
    missingId: {
      id = R.id.expire_time_tip;
      TextView expireTimeTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.expire_time_tip);
      if (expireTimeTip == null) {
        break missingId;
      }

      id = R.id.verify_code_five;
      // Lookups follow alphabetical ID order, not on-screen order: five is checked before four and
      // one, so if both four and one were missing, the error would name verify_code_four.
      EditText verifyCodeFive = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_code_five);
      if (verifyCodeFive == null) {
        break missingId;
      }

      id = R.id.verify_code_four;
      EditText verifyCodeFour = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_code_four);
      if (verifyCodeFour == null) {
        break missingId;
      }

      id = R.id.verify_code_icon;
      AppCompatImageView verifyCodeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.verify_code_icon);
      if (verifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.verify_code_line;
      LinearLayout verifyCodeLine = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.verify_code_line);
      if (verifyCodeLine == null) {
        break missingId;
      }

      id = R.id.verify_code_one;
      EditText verifyCodeOne = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_code_one);
      if (verifyCodeOne == null) {
        break missingId;
      }

      id = R.id.verify_code_six;
      EditText verifyCodeSix = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_code_six);
      if (verifyCodeSix == null) {
        break missingId;
      }

      id = R.id.verify_code_three;
      EditText verifyCodeThree = (EditText) ViewBindings.findChildViewById(rootView,
          R.id.verify_code_three);
      if (verifyCodeThree == null) {
        break missingId;
      }

      id = R.id.verify_code_tip;
      TextView verifyCodeTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.verify_code_tip);
      if (verifyCodeTip == null) {
        break missingId;
      }

      id = R.id.verify_code_two;
      EditText verifyCodeTwo = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_code_two);
      if (verifyCodeTwo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten views were found; a top view of another
      // type raises ClassCastException here instead.
      return new ActivityPhoneCodeVerifyBinding((RelativeLayout) rootView, expireTimeTip,
          verifyCodeFive, verifyCodeFour, verifyCodeIcon, verifyCodeLine, verifyCodeOne,
          verifyCodeSix, verifyCodeThree, verifyCodeTip, verifyCodeTwo);
    }
    // getResourceName turns the integer ID into its readable resource name, so the
    // NullPointerException message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
