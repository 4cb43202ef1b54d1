/*
 * Shows one image full-window in a dialog: newInstance puts the url into the arguments,
 * onCreateView builds a matching ImageView in code and makes a tap dismiss the dialog, and
 * onViewCreated reads the url back and has Glide load it into that view. Without a url argument
 * the view stays empty.
 */
package preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

/**
 * Full-screen look at one image (argument "url"); a tap closes it.
 */
public class PreviewFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;

    public static PreviewFragment newInstance(String url) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        return image;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (url != null) {
            // The cast holds because onCreateView returns an ImageView; Glide.with(this) ties the
            // request to this fragment's lifecycle.
            Glide.with(this).load(url).into((ImageView) view);
        }
    }
}
