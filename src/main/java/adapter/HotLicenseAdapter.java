/*
 * Shows the hot ID-photo sizes through a ListAdapter whose rows use an inflated item layout.
 * Callers fill it by submitting lists to listAdapter. Each holder remembers the config it last
 * bound, and a tap sends that config to the listener given at construction. Items are compared by
 * reference, so a new list of new objects redraws every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.util.Locale;

/**
 * Grid of the hot ID-photo sizes; a tapped size goes to the listener.
 */
public class HotLicenseAdapter {

    /**
     * Receives the size of a tapped hot item.
     */
    public interface OnHotClickListener {
        void onHotClick(LicenseTypeConfig config);
    }

    public final OnHotClickListener listener;
    public final ListAdapter<LicenseTypeConfig, HotViewHolder> listAdapter;

    public HotLicenseAdapter(OnHotClickListener listener) {
        this.listener = listener;
        // The anonymous adapter reaches this wrapper through HotLicenseAdapter.this, so every
        // holder it creates can read the same listener.
        this.listAdapter = new ListAdapter<LicenseTypeConfig, HotViewHolder>(new SameItemCallback<>()) {
            @NonNull
            @Override
            public HotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_license_hot_entry, parent, false);
                return new HotViewHolder(HotLicenseAdapter.this, view);
            }

            @Override
            public void onBindViewHolder(@NonNull HotViewHolder holder, int position) {
                holder.bind(getItem(position));
            }
        };
    }

    public static class HotViewHolder extends RecyclerView.ViewHolder {
        public final HotLicenseAdapter adapter;
        public final TextView title;
        public final TextView subTitle;
        public LicenseTypeConfig config;

        public HotViewHolder(HotLicenseAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.item_title);
            subTitle = itemView.findViewById(R.id.item_title_sub);
            // config stays null until the first bind, so a tap before then is dropped.
            itemView.setOnClickListener(v -> {
                if (config != null) {
                    adapter.listener.onHotClick(config);
                }
            });
        }

        public void bind(LicenseTypeConfig item) {
            config = item;
            title.setText(item.getSizeName());
            // The custom entry carries no size of its own.
            if (item.getPixWidth() == 0 && item.getPixHeight() == 0) {
                subTitle.setText("");
            } else {
                // The zero test checks pixel size, but the text shows print size. For example, a
                // print size of 35 by 45 gives "35*45mm". Locale.CHINA fixes how the digits are
                // formatted.
                subTitle.setText(String.format(Locale.CHINA, "%d*%dmm", item.getPrintWidth(), item.getPrintHeight()));
            }
        }
    }

    /**
     * The lists are fixed, so items compare by identity.
     */
    public static class SameItemCallback<T> extends DiffUtil.ItemCallback<T> {
        /**
         * Two distinct objects with equal fields count as different items, so DiffUtil removes and
         * re-inserts them.
         */
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            // A field changed on the same instance still counts as unchanged, so that row is not
            // bound again.
            return oldItem == newItem;
        }
    }
}
