/*
 * Lists invite reward records followed by one footer row that shows the load state and asks for
 * the next page. Rows come from the ShareViewModel reached through the listener's CoinRecordPage:
 * setLoadState copies the view model's records in after a success or complete state, and otherwise
 * only redraws the footer. Binding the footer calls loadNextPage, so a request is made each time
 * the footer is bound.
 */
package invite.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.camera.ViewInflater;
import app.format.Formatter;
import o7.LoadStateViewHolder;
import base.CoinRecordPage;
import app.state.LoadState;
import app.share.ShareViewModel;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.share.ShareActivity.ShareActivityListener;
import com.solnolix.app.magic.server.entity.ActionRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public interface InviteListener {
  }

  public final List<ActionRecord> records = new ArrayList<>();

  public LoadState loadState;

  public final InviteListener listener;

  public InviteListAdapter(InviteListener listener) {
    this.listener = listener;
  }

  /**
   * Shows a new load state in the footer row; once a page has loaded, the rows are refreshed from
   * the view model's records.
   */
  public void setLoadState(LoadState state) {
    loadState = state;
    // Only a ShareActivityListener gives access to the page holding the records; with any other
    // listener this branch is skipped and only the footer is redrawn.
    if ((LoadState.loadSuccess.equals(state) || LoadState.loadComplete.equals(state))
        && listener instanceof ShareActivityListener) {
      CoinRecordPage page = ((ShareActivityListener) listener).coinRecordPage;
      List<ActionRecord> loaded = ((ShareViewModel) page.viewModel).recordsData.getValue();
      // The rows are replaced wholesale by the view model's list; a null value leaves no rows,
      // only the footer.
      records.clear();
      if (loaded != null) {
        records.addAll(loaded);
      }
      notifyDataSetChanged();
    } else {
      // The footer sits at index records.size(), so only that row is rebound, e.g. index 20 with
      // 20 records.
      notifyItemChanged(records.size());
    }
  }

  @Override
  public int getItemCount() {
    // The extra row is the footer, so an empty list still shows one row.
    return records.size() + 1;
  }

  // the last position holds the load state footer (type 1)
  @Override
  public int getItemViewType(int position) {
    return position == records.size() ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      RecyclerView.ViewHolder holder = LoadStateViewHolder.create(parent);
      holder.itemView.setOnClickListener(new ClickDispatcher(this));
      return holder;
    }
    View itemView = ViewInflater.inflate(parent, R.layout.item_invite_list, parent, false);
    return new InviteViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof LoadStateViewHolder) {
      ((LoadStateViewHolder) holder).setState(loadState);
      // loadNextPage(false) runs on every footer bind, including the rebind that notifyItemChanged
      // in setLoadState causes and each time the footer scrolls back into view.
      if (null != listener) {
        CoinRecordPage coinRecordPage = ((ShareActivityListener) listener).coinRecordPage;
        ((ShareViewModel) coinRecordPage.viewModel).loadNextPage(false);
      }
    }
    else if (holder instanceof InviteViewHolder) {
      // The footer is handled above, so position is always below records.size() here.
      ActionRecord record = records.get(position);
      ((InviteViewHolder) holder).bind(record);
    }
  }

  public static class InviteViewHolder extends RecyclerView.ViewHolder {
    /**
     * 被邀请人名称
     */
    public final TextView nameText;

    /**
     * 奖励金币
     */
    public final TextView rewardText;

    /**
     * 邀请时间
     */
    public final TextView timeText;

    /*

     用户头像
     */
    public final AppCompatImageView avatar;

    public InviteViewHolder(View v) {
      super(v);
      avatar = v.findViewById(R.id.invitee_avatar);
      nameText = v.findViewById(R.id.invitee_name);
      timeText = v.findViewById(R.id.invite_action_time);
      rewardText = v.findViewById(R.id.action_reward_coin);
    }

    public void bind(ActionRecord record) {
      if (null != record) {
        // The second action key supplies the avatar image URL.
        final String url = record.getActionKeyTwo();
        com.bumptech.glide.Glide.with(itemView.getContext())
            .load(url)
            .into(avatar);
        String nameStr = record.getMarkText();
        if (null != nameStr) {
          // Removes fixed phrases such as 来自 (from) and 助力 (help) so only the invitee's name
          // remains; the forms with 的 go before the bare 助力, which would otherwise leave a stray
          // 的.
          nameStr = nameStr.replaceAll("来自", "");
          nameStr = nameStr.replaceAll("的助力", "");
          nameStr = nameStr.replaceAll("助力", "");
          nameStr = nameStr.replaceAll("的奖励", "");
        } else {
          nameStr = "";
        }
        nameText.setText(nameStr);
        // For example, an award of 50 shows as "+ 50金币".
        rewardText.setText(String.format(Locale.CHINA, "+ %d金币", record.getAwardCoin()));
        timeText.setText(Formatter.formatTime(record.getCreateTime()));
      }
    }
  }
}
