/*
 * Pages through the media cursor held in MediaSelectViewModel, opening at the index passed in the
 * arguments. Each page change refreshes the position label and the selection number of the medium
 * shown. The select area toggles that medium under the view model's selection rules. The save
 * button first takes the shown medium when nothing is selected, then posts "preview" to
 * stringState only if the selection is non-empty. ToolbarAnimation moves both bars together and
 * records in toolbarHidden whether they ended up hidden.
 */
package app.selector.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.R;

import java.util.Locale;

import app.click.ClickDispatcher;
import app.media2.MediaItem;
import app.mediaselect.MediaSelectViewModel;
import app.selector.adapter.PreviewAdapter;

/**
 * Full-screen pager over the album's media, opened at "startIndex" above the picker. The user can
 * select the medium shown and confirm; a tap on an image shows or hides the bars.
 */
public class PreviewFragment extends Fragment {
    public MediaSelectViewModel viewModel;
    public PreviewAdapter adapter;
    public ViewPager2 pager;
    public View topBar;
    public View bottomBar;
    public TextView indexText;
    public TextView selectText;
    /**
     * Set only when the bar animation ends: true after a forward run, false after a reverse one.
     */
    public boolean toolbarHidden = false;
    public ToolbarAnimation toolbarAnimation;

    /**
     * The pager adapter's listener: lets its pages reach this fragment.
     */
    public static class PreviewCallback implements PreviewAdapter.PreviewListener {
        public final PreviewFragment fragment;

        public PreviewCallback(PreviewFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Slides the bars out (start) and back (reverse).
     */
    public static class ToolbarAnimation {
        public final PreviewFragment fragment;
        /**
         * Runs from 0, with the bars in place, to 1, with each bar moved by its own height.
         */
        public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        public ToolbarAnimation(final PreviewFragment fragment) {
            this.fragment = fragment;
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // At 1 the top bar is shifted up by its full height and the bottom bar down by its
                // full height, with both moving together.
                fragment.topBar.setTranslationY(-value * fragment.topBar.getHeight());
                fragment.bottomBar.setTranslationY(value * fragment.bottomBar.getHeight());
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // isReverse tells which way the run went, so a reverse run, which brings the
                    // bars back, clears the flag.
                    fragment.toolbarHidden = !isReverse;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_m_select_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(MediaSelectViewModel.class);
        pager = view.findViewById(R.id.preview_pager);
        topBar = view.findViewById(R.id.top_action_bar);
        bottomBar = view.findViewById(R.id.bottom_action_bar);
        indexText = view.findViewById(R.id.selector_preview_index);
        selectText = view.findViewById(R.id.preview_btn_select_text);
        // Must come after topBar and bottomBar are looked up, because its update listener reads
        // both on every frame.
        toolbarAnimation = new ToolbarAnimation(this);
        // taps stay on this page
        view.setClickable(true);

        adapter = new PreviewAdapter(new PreviewCallback(this));
        Cursor cursor = viewModel.mediaCursor;
        // With a missing or closed cursor the adapter gets neither a cursor nor an id column.
        if (cursor != null && !cursor.isClosed()) {
            adapter.cursor = cursor;
            // Throws IllegalArgumentException if the cursor has no _id column.
            adapter.idColumnIndex = cursor.getColumnIndexOrThrow("_id");
        }
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showState(position);
            }
        });
        // Without arguments, or without the key, the pager opens at position 0.
        int start = getArguments() != null ? getArguments().getInt("startIndex", 0) : 0;
        // The jump happens without a scroll animation, and showState is called directly because
        // setting the item that is already current reports no page change.
        pager.setCurrentItem(start, false);
        showState(start);

        view.findViewById(R.id.selector_preview_nav_icon).setOnClickListener(new ClickDispatcher(this));
        view.findViewById(R.id.preview_btn_select_area).setOnClickListener(v -> toggleSelection());
        view.findViewById(R.id.selector_preview_btn_save).setOnClickListener(v -> {
            MediaItem item = currentItem();
            // with nothing selected yet, the medium shown is taken
            if (viewModel.selection.items.isEmpty() && item != null
                    && viewModel.checkCanSelect(requireContext(), item)) {
                viewModel.select(item);
            }
            // Checked again because checkCanSelect may have refused the shown medium, which leaves
            // the selection empty and posts nothing.
            if (!viewModel.selection.items.isEmpty()) {
                viewModel.stringState.setValue("preview");
            }
        });
    }

    public MediaItem currentItem() {
        // Null until onViewCreated has set pager.
        return pager != null ? viewModel.getMediaAt(pager.getCurrentItem()) : null;
    }

    public void toggleSelection() {
        MediaItem item = currentItem();
        if (item == null) {
            return;
        }
        if (viewModel.isSelected(item)) {
            viewModel.deselect(item);
        } else if (viewModel.checkCanSelect(requireContext(), item)) {
            viewModel.select(item);
        }
        // Refreshed after either branch so the number on the select button follows the new
        // selection.
        showState(pager.getCurrentItem());
    }

    public void showState(int position) {
        // Positions are zero-based, so position 2 of 10 media shows "3/10".
        indexText.setText(String.format(Locale.CHINA, "%d/%d", position + 1, adapter.getItemCount()));
        MediaItem item = viewModel.getMediaAt(position);
        // With no medium the index is Integer.MIN_VALUE, which, like any value up to 0, leaves the
        // label empty; an index of 2 shows "2".
        int index = item != null ? viewModel.getIndexOfSelected(item) : Integer.MIN_VALUE;
        selectText.setText(index > 0 ? String.valueOf(index) : "");
    }

    /**
     * Takes this page off the picker.
     */
    public void dismiss() {
        // Does nothing once detached; commitAllowingStateLoss lets the removal go through even
        // after the activity has saved its state.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
