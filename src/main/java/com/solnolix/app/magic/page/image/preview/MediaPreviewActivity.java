/*
 * Reads a URL list and a start index from the Intent, feeds the list to a ViewPager2 through
 * PreviewItemFactory's adapter, and keeps a position label in the top bar up to date. The index is
 * clamped into range before the pager jumps to it. The label is set once directly and then by the
 * page-change callback on each page change, and BarsAnimationWrapper holds the bar's show and hide
 * animation.
 */
package com.solnolix.app.magic.page.image.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.databinding.ActivityMediaPreviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.animation.BarsAnimationWrapper;
import app.camera.PreviewHostCreator;
import app.click.ClickDispatcher;
import base.BaseActivity;
import image.preview.PreviewItemFactory;

/**
 * Full-screen pager of images given by URL ("urls"), opened at "index". The top bar shows the
 * position and closes the screen; a tap on an image shows or hides the bar.
 */
public class MediaPreviewActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    public ActivityMediaPreviewBinding binding;
    public BarsAnimationWrapper barsAnimation;
    public PreviewItemFactory factory;
    public final List<String> urls = new ArrayList<>();

    public static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, MediaPreviewActivity.class);
        // Copied into an ArrayList because the extra needs that type, while the caller may pass
        // any List.
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        ArrayList<String> list = intent.getStringArrayListExtra("urls");
        if (list != null) {
            // A missing extra leaves the list empty instead of failing.
            urls.addAll(list);
        }
        // Clamps into 0..size-1: with 5 URLs an index of 9 becomes 4 and -2 becomes 0; with no
        // URLs, min gives -1 and max lifts it to 0.
        int index = Math.max(0, Math.min(intent.getIntExtra("index", DEFAULT_POSITION), urls.size() - 1));

        barsAnimation = new BarsAnimationWrapper(true, binding.customToolBar);
        binding.previewNavIcon.setOnClickListener(new ClickDispatcher(this));

        factory = new PreviewItemFactory(new PreviewHostCreator(this));
        binding.galleryPager.setAdapter(factory.adapter);
        factory.adapter.setItems(urls);
        binding.galleryPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without animation. showIndex is called just below, so the label is right even if
        // no page-change callback runs for this first position.
        binding.galleryPager.setCurrentItem(index, false);
        showIndex(index);
    }

    public void showIndex(int position) {
        // Counts from one, so page 0 of 3 reads 1/3.
        binding.previewIndex.setText(String.format(Locale.CHINA, "%d/%d", position + 1, urls.size()));
    }
}
