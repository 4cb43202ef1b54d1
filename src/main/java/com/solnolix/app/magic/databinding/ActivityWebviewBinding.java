/*
 * Inflates activity_webview with no parent and confirms that its progress bar, toolbar and web
 * view exist below the root, checked in that order. It returns a binding that holds the
 * RelativeLayout root. A missing view ends in a NullPointerException naming the first absent ID.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ActivityWebviewBinding(RelativeLayout rootView, ProgressBar progressBar,
      Toolbar toolBar, WebView webview) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_webview, null, false);
    int id;
    missingId: {
      // This ID is spelled progressBar, unlike the underscore style of the other two; the lookup
      // depends on the layout declaring exactly this name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(root, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) root, progressBar, toolBar, webview);
    }
    // Reached only through a break, so id is the first of the three IDs, in lookup order, whose
    // view was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
