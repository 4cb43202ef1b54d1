package app.recolor.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.ui.widget.ColorDotView;

import app.click.ClickDispatcher;
import recycler.BaseItemFactory;
import recycler.BaseViewHolder;

/**
 * The background colours of the recolor page, one dot per colour. The dot equal to
 * selectedConfig shows as selected; a tap on a dot is handled by ClickDispatcher, which hands the
 * colour to the listener's page.
 */
public class ColorSelectAdapter extends BaseItemFactory<ColorConfig> {
    public final OnColorSelectListener listener;
    public ColorConfig selectedConfig;

    public ColorSelectAdapter(OnColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<ColorConfig> createItemCreator() {
        return (parent, viewType) -> new ColorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recolor_color_list, parent, false));
    }

    /**
     * The page that receives the chosen colour.
     */
    public interface OnColorSelectListener {
    }

    public class ColorViewHolder extends BaseViewHolder<ColorConfig> {
        public final ColorSelectAdapter adapter = ColorSelectAdapter.this;
        public final ColorDotView dotView;
        public ColorConfig config;

        public ColorViewHolder(View itemView) {
            super(itemView);
            dotView = itemView.findViewById(R.id.color_dot);
            dotView.setSelectable(true);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        @Override
        public void bind(ColorConfig item) {
            config = item;
            dotView.setColor(item);
            dotView.setSelected(item != null && item.equals(selectedConfig));
        }
    }
}
