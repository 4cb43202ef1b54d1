/*
 * Shows coin action records in a RecyclerView with one extra row after them that displays the load
 * state. Binding that trailing row can post a task that loads the next page, so reaching the end
 * of the list drives paging. New data arrives through updateRecords: a success or complete state
 * replaces the list and redraws every row, while any other state redraws only the trailing row.
 * The host must be a CoinRecordActivity.PagingHost, because binding the trailing row casts it to
 * that type.
 */
package app.page.coin;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.coin.record.CoinRecordActivity;
import com.solnolix.app.magic.server.entity.ActionRecord;

import app.camera.LoadNextPageTask;
import app.camera.ViewInflater;
import app.click.ClickDispatcher;
import app.media.StubClickListener;

import coinrecord.CoinRecordViewModel;
import base.CoinRecordPage;
import app.state.LoadState;

import recycler.BaseViewHolder;

import o7.LoadStateViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// 金币记录列表，末尾附加一个加载状态条目
public class CoinRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the interface type but cast to CoinRecordActivity.PagingHost each time the
     * load-state row binds, so any other implementation fails at that point.
     */
    public final RecordAdapterHost host;
    /**
     * updateRecords stores the caller's list reference itself, so later changes the caller makes
     * to that list show up here.
     */
    public List<ActionRecord> records = new ArrayList<>();
    /**
     * Rendered only by the trailing row; it starts at init until the first updateRecords call.
     */
    public LoadState loadState = LoadState.init;

    public CoinRecordAdapter(RecordAdapterHost host) {
        this.host = host;
    }

    @Override
    public int getItemViewType(int position) {
        // Records fill positions 0 to size-1 and the load-state row takes position size. For
        // example, with 3 records, positions 0 to 2 are type 0 and position 3 is type 1.
        return position >=  records.size() ? 1 : RecordViewHolder.viewType;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the load-state row, so the count is at least 1 even when there are no
        // records.
        return records.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the load-state row, and clicks on it go to a ClickDispatcher built around this
        // adapter.
        if (viewType == 1) {
            LoadStateViewHolder holder = LoadStateViewHolder.create(parent);
            View root = holder.itemView;
            root.setOnClickListener(new ClickDispatcher(this));
            return holder;
        }

        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        View root = ViewInflater.inflate(parent, R.layout.item_coin_record_list, parent, false);
        return new RecordViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadStateViewHolder) {
            ((LoadStateViewHolder) holder).setState(loadState);
            // 页面已加载成功或尚未加载时，触发加载后续页
            CoinRecordActivity.PagingHost pagingHost = (CoinRecordActivity.PagingHost) host;
            CoinRecordPage page = pagingHost.activity;
            int unused = CoinRecordActivity.defaultCode;
            // Paging is gated on the view model's LiveData state, not on this adapter's loadState
            // field. If that value is null, both equals checks return false and no load is posted.
            LoadState pageState = ((CoinRecordViewModel) page.viewModel).loadState.getValue();
            if (LoadState.loadSuccess.equals(pageState) || LoadState.init.equals(pageState)) {
                // Posting to the list runs the load after the current bind pass rather than inside
                // it.
                pagingHost.activity.binding.recordList.post(new LoadNextPageTask(pagingHost));
            }
        } else if (holder instanceof RecordViewHolder) {
            ((RecordViewHolder) holder).bind(records.get(position));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateRecords(LoadState loadState, List<ActionRecord> records) {
        // Set before the branch so both the full redraw and the single-row redraw render the new
        // state.
        this.loadState = loadState;
        if (LoadState.loadComplete.equals(loadState) || LoadState.loadSuccess.equals(loadState)) {
            // 加载完成或成功时替换数据并刷新所有item
            this.records = records;
            // The list may be entirely different, so every row is redrawn.
            notifyDataSetChanged();
        } else {
            // 其他状态只刷新加载状态条目
            int count = getItemCount();
            // 加载状态条目 位于(count - 1)
            notifyItemChanged(count - 1);
        }
    }

    /**
     * Declares no members; the adapter depends only on the cast to PagingHost.
     */
    public interface RecordAdapterHost {
    }

    public class RecordViewHolder extends BaseViewHolder<ActionRecord> {
        /**
         * Must differ from 1, the type getItemViewType returns for the load-state row.
         */
        public static final int viewType = 0;
        public final TextView timeView, coinCountView, coinRemainView, titleView;

        public RecordViewHolder(@NonNull View root) {
            super(root);
            timeView = root.findViewById(R.id.action_time);
            titleView = root.findViewById(R.id.action_record_title);
            coinCountView = root.findViewById(R.id.action_coin_count);
            coinRemainView = root.findViewById(R.id.action_coin_remain);
            root.setOnClickListener(StubClickListener.third);
        }

        @Override
        public void bind(ActionRecord data) {
            // A null record returns without setting any text, so a recycled row keeps the values
            // from its previous bind.
            if (data == null) {
                return;
            }
            // The creation time is taken as seconds and multiplied by 1000L into long
            // milliseconds, so 60 becomes 60000. It is formatted with the default time zone.
            timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(data.getCreateTime() * 1000L));
            String title = data.getMarkText();
            // For the action name previewRepair, a fixed label replaces the record's mark text.
            title = "previewRepair".equals(data.getActionName()) ? "预览照片修复结果" : title;
            titleView.setText(title);
            // Awards above 0 get one color, and zero or negative awards get the other.
            coinCountView.setTextColor(data.getAwardCoin() > 0 ? 0xff7c5101 : 0xff9b1b1b);
            coinCountView.setText(String.valueOf(data.getAwardCoin()));
            coinRemainView.setText(String.valueOf(data.getAfterCoin()));
        }
    }
}
