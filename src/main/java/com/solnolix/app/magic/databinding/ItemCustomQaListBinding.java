/*
 * Inflates a question-and-answer list row, a relative layout with question and answer text views,
 * an arrow image and a card view, and returns a binding around the root. inflate checks qa_answer,
 * qa_answer_layout, qa_arrow and qa_question in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemCustomQaListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCustomQaListBinding(@NonNull RelativeLayout rootView, @NonNull TextView qaAnswer,
      @NonNull CardView qaAnswerLayout, @NonNull AppCompatImageView qaArrow,
      @NonNull TextView qaQuestion) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomQaListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_custom_qa_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.qa_answer;
      TextView qaAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaAnswer == null) {
        break missingId;
      }

      id = R.id.qa_answer_layout;
      // The view under qa_answer_layout must be a CardView; if the id belongs to another view type
      // the cast throws ClassCastException rather than the missing-view error.
      CardView qaAnswerLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (qaAnswerLayout == null) {
        break missingId;
      }

      id = R.id.qa_arrow;
      AppCompatImageView qaArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (qaArrow == null) {
        break missingId;
      }

      id = R.id.qa_question;
      TextView qaQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaQuestion == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so the binding is built only for a complete
      // row; the root cast needs a RelativeLayout.
      return new ItemCustomQaListBinding((RelativeLayout) rootView, qaAnswer, qaAnswerLayout,
          qaArrow, qaQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
