/*
 * Drives a list of color swatches whose selection lives only in the selectedColor field.
 * onColorsLoaded hands the list to the adapter and selects the first entry when nothing is
 * selected yet. selectColor records the choice, rebinds every row and pushes the color into the
 * view model's LiveData, reached by casting the listener. Each ColorViewHolder reads selectedColor
 * while binding, so a full refresh is what moves the highlight.
 */
package app.panel.factory;

import android.annotation.SuppressLint;
import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.ui.widget.ColorDotView;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;

import java.util.List;

import app.click.ClickDispatcher;
import app.camera.PreviewHostCreator;
import app.util.Logger;
import app.util.LoggerFactory;
import app.license.make.LicenseMakeCallback;

public class ColorPanelFactory extends BaseItemFactory<ColorConfig> {
    public final Listener ui;

    public ColorPanelFactory(Listener ui) {
        this.ui = ui;

        Logger logger = LoggerFactory.create("ColorPanelFactory");
        logger.unmute();
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<ColorConfig> getHolderCreator() {
        return new PreviewHostCreator(this);
    }

    public void onColorsLoaded(List<ColorConfig> array) {
        adapter.setItems(array);
        // Auto-selection runs only while nothing is selected, so a reload keeps the current
        // choice, and a null or empty list selects nothing.
        if (selectedColor == null && array != null && array.size() > 0) {
            selectColor(array.get(0));
        }
    }

    public ColorConfig selectedColor;

    /**
     * The equals guard means picking the current color again causes no refresh and no LiveData
     * emission, and null is ignored, so the selection can't be cleared here; ui must actually be a
     * LicenseMakeCallback or the cast throws ClassCastException.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void selectColor(ColorConfig newItem) {
        if (newItem != null && !newItem.equals(this.selectedColor)) {
            this.selectedColor = newItem;
            // update all
            adapter.notifyDataSetChanged();

            ((LicenseMakeCallback) ui).activity.viewModel.colorConfigLiveData.setValue(newItem);
        }
    }

    public class ColorViewHolder extends BaseViewHolder {
        public final ColorDotView dotView;
        public ColorConfig boundColor;
        public final ColorPanelFactory host = ColorPanelFactory.this;

        public ColorViewHolder(View itemView) {
            super(itemView);
            dotView = itemView.findViewById(R.id.color_dot);
            dotView.setSelectable(true);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        @Override
        public void bind(Object item) {
            ColorConfig obj = (ColorConfig) item;
            boundColor = obj;
            dotView.setColor(obj);
            // Selection is recomputed on every bind, which is why selectColor must notify the
            // whole adapter rather than single rows.
            dotView.setSelected(null != selectedColor && selectedColor.equals(boundColor));
        }
    }

    public interface Listener {}
}
