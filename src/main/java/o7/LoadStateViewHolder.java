/*
 * Footer row that shows the list's loading state as text; create inflates item_load_state into a
 * holder and setState maps each known state to a label.
 */
package o7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;

import app.camera.ViewInflater;
import app.state.LoadState;

public class LoadStateViewHolder extends RecyclerView.ViewHolder {
    static public LoadStateViewHolder create(ViewGroup group) {
        View item = ViewInflater.inflate(group, R.layout.item_load_state, group, false);
        return new LoadStateViewHolder(item);
    }

    public final TextView statusText;

    public void setState(LoadState state) {
        // Any state other than the four listed, including null, clears the text, so a recycled
        // footer never keeps an old label.
        String text = "";
        if (LoadState.loading.equals(state)) {
            text = "加载中";
        } else if (LoadState.loadFail.equals(state)) {
            text = "加载失败，点击重试";
        } else if (LoadState.loadSuccess.equals(state)) {
            text = "加载成功";
        } else if (LoadState.loadComplete.equals(state)) {
            text = "加载完成";
        }
        statusText.setText(text);
    }

    public LoadStateViewHolder(@NonNull View itemView) {
        super(itemView);
        statusText = itemView.findViewById(R.id.load_state);
    }
}
