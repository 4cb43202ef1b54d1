/*
 * Shows the size categories as a grid of icon, title and subtitle rows, built from a ListAdapter
 * with an identity-based diff. Each holder keeps the category it last bound, and a tap sends that
 * category to the listener passed in the constructor. The category's icon resource is optional and
 * may be absent.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.server.entity.LicenseCategory;

/**
 * Grid of the size categories (exams, civil service...); a tapped category goes to the listener.
 */
public class LicenseSampleAdapter {

    /**
     * Receives the tapped category.
     */
    public interface OnSampleClickListener {
        void onSampleClick(LicenseCategory category);
    }

    public final OnSampleClickListener listener;
    public final ListAdapter<LicenseCategory, SampleViewHolder> listAdapter;

    public LicenseSampleAdapter(OnSampleClickListener listener) {
        this.listener = listener;
        this.listAdapter = new ListAdapter<LicenseCategory, SampleViewHolder>(new HotLicenseAdapter.SameItemCallback<>()) {
            @NonNull
            @Override
            public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_license_category_list, parent, false);
                return new SampleViewHolder(LicenseSampleAdapter.this, view);
            }

            @Override
            public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
                holder.bind(getItem(position));
            }
        };
    }

    public static class SampleViewHolder extends RecyclerView.ViewHolder {
        public final LicenseSampleAdapter adapter;
        public final ImageView icon;
        public final TextView title;
        public final TextView subTitle;
        public LicenseCategory category;

        public SampleViewHolder(LicenseSampleAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            icon = itemView.findViewById(R.id.category_icon);
            title = itemView.findViewById(R.id.category_title);
            subTitle = itemView.findViewById(R.id.category_sub_title);
            itemView.setOnClickListener(v -> {
                // category is null until bind runs, so an early tap does nothing.
                if (category != null) {
                    adapter.listener.onSampleClick(category);
                }
            });
        }

        public void bind(LicenseCategory item) {
            category = item;
            title.setText(item.getTitle());
            subTitle.setText(item.getSubTitle());
            // getIconRes returns a boxed value that may be null. Holders are recycled, so the null
            // branch clears the icon; without it, a category with no icon would show the previous
            // row's image.
            if (item.getIconRes() != null) {
                // The Integer is unboxed here, and this is safe only because the check above ruled
                // out null.
                icon.setImageResource(item.getIconRes());
            } else {
                icon.setImageDrawable(null);
            }
        }
    }
}
