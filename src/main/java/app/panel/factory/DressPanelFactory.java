/*
 * Drives the dress list, tracking the chosen dress in selectedDress and comparing dresses by getId
 * rather than equals. selectDress ignores null-to-null and same-id calls, and otherwise stores the
 * new value and refreshes every row. Each DressViewHolder shows the name, loads the thumbnail with
 * Glide and marks its row selected when its id matches the selected one. Unlike the color panel,
 * passing null clears the selection.
 */
package app.panel.factory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.server.entity.LicenseDress;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;

import app.click.ClickDispatcher;
import app.camera.PreviewHostCreator;
import app.util.Logger;
import app.util.LoggerFactory;

public class DressPanelFactory extends BaseItemFactory<LicenseDress> {
    public final Logger logger = LoggerFactory.create("DressPanelFactory").unmute();
    public final Listener listener;

    public DressPanelFactory(final Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<LicenseDress> getHolderCreator() {
        return new PreviewHostCreator(this);
    }

    public LicenseDress selectedDress;

    @SuppressLint("NotifyDataSetChanged")
    public final void selectDress(LicenseDress newDress) {
        // 如果什么都没选择
        if (selectedDress == null && newDress == null) {
            return;
        }
        // 如果选择的项没有改变
        if (selectedDress != null && newDress != null && selectedDress.getId() == newDress.getId()) {
            return;
        }
        // Reached for null to dress, dress to null, or a change of id; every row rebinds because
        // each one compares itself with selectedDress.
        this.selectedDress = newDress;
        // 刷新服装面板
        adapter.notifyDataSetChanged();
    }

    public class DressViewHolder extends BaseViewHolder {
        public final TextView nameView;
        public final AppCompatImageView thumbView;
        public LicenseDress boundDress;
        public final DressPanelFactory host = DressPanelFactory.this;

        public DressViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.dress_name);
            thumbView = itemView.findViewById(R.id.dress_thumb);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        @Override
        public void bind(Object item) {
            LicenseDress obj = (LicenseDress) item;
            boundDress = obj;
            // Both null checks are needed: selectedDress is null when nothing is chosen, and
            // boundDress comes straight from the list.
            itemView.setSelected(null != boundDress && null != selectedDress
                    && boundDress.getId() == selectedDress.getId());
            nameView.setText(obj.getName());
            // into(thumbView) ties the request to the view, so when a recycled row rebinds, the
            // old thumbnail load is replaced rather than landing on the wrong item.
            Glide.with(itemView.getContext())
                    .asDrawable()
                    .load(obj.getUrlThumb())
                    .into(thumbView);
        }
    }

    public interface Listener {}
}
