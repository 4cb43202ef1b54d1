/*
 * Inflates the album list item layout and wraps its RelativeLayout root in a binding. inflate
 * checks album_cover, album_media_count and album_name in order, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectorAlbumListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSelectorAlbumListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumCover, @NonNull TextView albumMediaCount,
      @NonNull TextView albumName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached; the caller must attach getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.item_selector_album_list, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If album_cover is missing, the break happens on the first lookup, so neither text view is
    // checked and the message names album_cover.
    missingId: {
      id = R.id.album_cover;
      AppCompatImageView albumCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_media_count;
      TextView albumMediaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumMediaCount == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemSelectorAlbumListBinding((RelativeLayout) rootView, albumCover, albumMediaCount,
          albumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
