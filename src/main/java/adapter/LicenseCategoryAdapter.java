/*
 * Shows every size of one category as a list row with its pixel and print dimensions. It works
 * like the hot grid: a ListAdapter with inflated rows, holders that keep the bound config, and
 * taps sent to the constructor's listener. It reuses the hot grid's identity callback, so only the
 * same object counts as the same item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.util.Locale;

/**
 * List of the sizes of one category; a tapped size goes to the listener.
 */
public class LicenseCategoryAdapter {

    /**
     * Receives the tapped size.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(LicenseTypeConfig config);
    }

    public final OnCategoryClickListener listener;
    public final ListAdapter<LicenseTypeConfig, CategoryViewHolder> listAdapter;

    public LicenseCategoryAdapter(OnCategoryClickListener listener) {
        this.listener = listener;
        // Because comparison is by identity, a resubmitted list of freshly parsed configs rebinds
        // every row.
        this.listAdapter = new ListAdapter<LicenseTypeConfig, CategoryViewHolder>(new HotLicenseAdapter.SameItemCallback<>()) {
            @NonNull
            @Override
            public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_license_category_entry_list, parent, false);
                return new CategoryViewHolder(LicenseCategoryAdapter.this, view);
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
                holder.bind(getItem(position));
            }
        };
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final LicenseCategoryAdapter adapter;
        public final TextView title;
        public final TextView subTitle;
        public LicenseTypeConfig config;

        public CategoryViewHolder(LicenseCategoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.category_entry_title);
            subTitle = itemView.findViewById(R.id.category_entry_sub_title);
            // The null check skips taps on a holder that has not been bound yet.
            itemView.setOnClickListener(v -> {
                if (config != null) {
                    adapter.listener.onCategoryClick(config);
                }
            });
        }

        public void bind(LicenseTypeConfig item) {
            config = item;
            title.setText(item.getSizeName());
            // There is no zero check here. For example, 295 by 413 px and 25 by 35 mm gives
            // "295*413px  25*35mm", with two spaces between the parts, and a 0 by 0 size shows as
            // "0*0px  0*0mm".
            subTitle.setText(String.format(Locale.CHINA, "%d*%dpx  %d*%dmm", item.getPixWidth(),
                    item.getPixHeight(), item.getPrintWidth(), item.getPrintHeight()));
        }
    }
}
