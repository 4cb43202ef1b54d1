/*
 * Keeps a fixed list of six coin bags and one selected position, and exposes them through an inner
 * RecyclerView adapter that inflates one item view per bag and binds its coin count and price
 * label. A tap on a row stores that row's adapter position as the selection and rebinds every row,
 * so only the tapped row shows as selected. getSelectedBag reads the same position back for the
 * caller.
 */
package coinbag;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.CoinBag;

import java.util.Arrays;
import java.util.List;

import app.camera.ViewInflater;

/**
 * The coin bags on sale, shown as a grid in which one bag can be selected. The RecyclerView gets
 * {@link #adapter}.
 */
public class MallAdapter {
    public interface MallAdapterHost {
    }

    /**
     * Coins, price in cents, price label.
     */
    public final List<CoinBag> bags = Arrays.asList(
            new CoinBag(10, 100, "1元"),
            new CoinBag(60, 500, "5元"),
            new CoinBag(130, 1000, "10元"),
            new CoinBag(280, 2000, "20元"),
            new CoinBag(750, 5000, "50元"),
            new CoinBag(1600, 10000, "100元"));

    /**
     * Handed in by the constructor and stored; nothing in this class calls it.
     */
    public final MallAdapterHost host;
    /**
     * Position of the selected bag, -1 while none is selected.
     */
    public int selectedPosition = -1;
    /**
     * A field, so the view holders' click listener can call notifyDataSetChanged on the same
     * adapter the RecyclerView shows; its item count is always the six bags of the fixed list.
     */
    public final RecyclerView.Adapter<BagViewHolder> adapter = new RecyclerView.Adapter<BagViewHolder>() {
        @NonNull
        @Override
        public BagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BagViewHolder(ViewInflater.inflate(parent, R.layout.item_coin_bag_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BagViewHolder holder, int position) {
            // The selected flag is recomputed on each bind, so after a full refresh the old row
            // turns off and the new one on.
            holder.bind(bags.get(position), position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            return bags.size();
        }
    };

    public MallAdapter(MallAdapterHost host) {
        this.host = host;
    }

    /**
     * The selected bag, or null while none is selected.
     */
    public CoinBag getSelectedBag() {
        // The range check also covers -1 for no selection; for example, selectedPosition 2 returns
        // the bag of 130 coins.
        return selectedPosition >= 0 && selectedPosition < bags.size() ? bags.get(selectedPosition) : null;
    }

    public class BagViewHolder extends RecyclerView.ViewHolder {
        public final TextView coinCount;
        public final TextView salePrice;

        public BagViewHolder(@NonNull View itemView) {
            super(itemView);
            coinCount = itemView.findViewById(R.id.coin_count);
            salePrice = itemView.findViewById(R.id.coin_sale_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row
                    // has no bound position, which then reads as no selection.
                    selectedPosition = getBindingAdapterPosition();
                    // A full refresh, because the previously selected row is not tracked, so both
                    // it and the new row must be rebound.
                    adapter.notifyDataSetChanged();
                }
            });
        }

        public void bind(CoinBag bag, boolean selected) {
            coinCount.setText(String.valueOf(bag.coinAmount));
            // Shows the label text such as "5元", not the price in cents.
            salePrice.setText(bag.salePrice);
            itemView.setSelected(selected);
        }
    }
}
