/*
 * Renders one LoadingViewModel value into LoadingView's binding, choosing the work from type: 0
 * switches the visible layout, 1 applies the loading text, 2 fills the message dialog, and any
 * other value sets the simple tip text. Because Observer is raw, the value is cast according to
 * type. Each instance must therefore be attached to the LiveData of the matching kind, as
 * LoadingView.onViewCreated does with 0 to 3, or the cast throws ClassCastException.
 */
package app.loading;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

public final class ViewStateObserver implements Observer {
  public final int type;
  public final LoadingView view;

  public ViewStateObserver(LoadingView view, int type) {
    this.type = type;
    this.view = view;
  }

  @Override
  public final void onChanged(Object t) {
    switch (type) {
      case 0:
        final LoadingView loadingView = view;
        final LoadingViewModel.LoadingState state = (LoadingViewModel.LoadingState) t;
        // Exactly one of the three layouts ends up visible; a null state matches no branch and
        // leaves visibility unchanged.
        if (LoadingViewModel.LoadingState.loading.equals(state)) {
          loadingView.binding.loadingLayout.setVisibility(View.VISIBLE);
          loadingView.binding.dialogLayout.setVisibility(View.GONE);
          loadingView.binding.layoutSimpleTip.setVisibility(View.GONE);
        } else if (LoadingViewModel.LoadingState.dialog.equals(state)) {
          loadingView.binding.loadingLayout.setVisibility(View.GONE);
          loadingView.binding.dialogLayout.setVisibility(View.VISIBLE);
          loadingView.binding.layoutSimpleTip.setVisibility(View.GONE);
        } else if (LoadingViewModel.LoadingState.simpleTip.equals(state)) {
          loadingView.binding.loadingLayout.setVisibility(View.GONE);
          loadingView.binding.dialogLayout.setVisibility(View.GONE);
          loadingView.binding.layoutSimpleTip.setVisibility(View.VISIBLE);
        }
        break;
      case 1:
        final LoadingView loadingView1 = view;
        final String text = (String) t;
        // Null or empty text hides the title and centres the icon with bias 0.5; otherwise the
        // title is shown and the icon's bias becomes 0.3.
        if (TextUtils.isEmpty(text)) {
          loadingView1.binding.loadingTitle.setVisibility(View.GONE);
          ViewGroup.LayoutParams layoutParams = loadingView1.binding.loadingIcon.getLayoutParams();
          if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.verticalBias = 0.5f;
          }
        } else {
          loadingView1.binding.loadingTitle.setText(text);
          loadingView1.binding.loadingTitle.setVisibility(View.VISIBLE);
          ViewGroup.LayoutParams layoutParams = loadingView1.binding.loadingIcon.getLayoutParams();
          if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.verticalBias = 0.3f;
          }
        }
        break;
      case 2:
        final LoadingView loadingView2 = view;
        final LoadingViewModel.TipContent tipContent = (LoadingViewModel.TipContent) t;
        // tipContent is not null-checked; LoadingView only ever sets a non-null TipContent.
        String positiveText = tipContent.confirmText;
        String negativeText = tipContent.cancelText;
        loadingView2.binding.dialogTitle.setText(tipContent.title);
        loadingView2.binding.dialogContent.setText(tipContent.message);
        loadingView2.binding.btnLeft.setText(negativeText);
        loadingView2.binding.btnRight.setText(positiveText);
        // An empty label hides its button. For example, cancelText "" with confirmText "OK" shows
        // only the right button, and the split line below is hidden too.
        loadingView2.binding.btnLeft.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        loadingView2.binding.btnRight.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
        // 两个按钮的时候才显示间隔线
        int visibility = (TextUtils.isEmpty(negativeText) || TextUtils.isEmpty(positiveText)) ? View.GONE : View.VISIBLE;
        loadingView2.binding.btnSplitVLine.setVisibility(visibility);
        break;
      default:
        final LoadingView loadingView3 = view;
        // Reached for type 3, the simpleTipText observer.
        final String text3 = (String) t;
        loadingView3.binding.simpleTipText.setText(text3);
        break;
    }
  }
}
