/*
 * Inflates one page of a photo tip pager, a constraint layout with a tip image and a tip text, and
 * returns a binding around that root. inflate checks photo_tip_image before photo_tip_text, so if
 * both are missing the thrown NullPointerException names photo_tip_image.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLicensePhotoTipPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLicensePhotoTipPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoTipImage, @NonNull TextView photoTipText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensePhotoTipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_license_photo_tip_pager, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.photo_tip_image;
      // The image must be an AppCompatImageView or subclass; a view of another type under this id
      // fails the cast with ClassCastException instead of being reported as missing.
      AppCompatImageView photoTipImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoTipImage == null) {
        break missingId;
      }

      id = R.id.photo_tip_text;
      TextView photoTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoTipText == null) {
        break missingId;
      }

      // The root element of the layout has to be a ConstraintLayout for this cast to succeed.
      return new ItemLicensePhotoTipPagerBinding((ConstraintLayout) rootView, photoTipImage,
          photoTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
