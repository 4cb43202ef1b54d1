package app.camera;

import android.view.View;
import android.view.ViewGroup;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.resize.ResizeViewModel;
import com.solnolix.app.magic.server.entity.task.ImageTask;

import app.address.RegionListAdapter;
import app.address2.AddressAdapter;
import app.panel.factory.ColorPanelFactory;
import app.panel.factory.DressPanelFactory;
import app.repair.ui.RepairWorkFragment;
import help.faq.FaqAdapter;
import image.preview.PreviewItemFactory;
import io.reactivex.rxjava3.functions.Consumer;
import recycler.BaseViewHolder;

/**
 * Small handler bound to its owner, chosen by the owner's type:
 * <ul>
 * <li>a list (FaqAdapter, ColorPanelFactory, DressPanelFactory, AddressAdapter,
 * RegionListAdapter, PreviewItemFactory): creates its row holders from the row layout;</li>
 * <li>a ResizeViewModel.SourceSelection: takes the task its upload produced, so a later resize
 * uses that task instead of uploading again;</li>
 * <li>a RepairStartActivity: once the repair task is created, shows the repair work page over
 * the entry page;</li>
 * <li>any other owner (the media preview screen): the PreviewItemFactory's host.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PreviewHostCreator implements BaseViewHolder.ViewHolderCreator, Consumer<Object>,
        PreviewItemFactory.PreviewHost {
    public final Object owner;

    public PreviewHostCreator(Object owner) {
        this.owner = owner;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, int viewType) {
        if (owner instanceof FaqAdapter) {
            View view = ViewInflater.inflate(parent, R.layout.item_custom_qa_list, parent, false);
            return ((FaqAdapter) owner).new FaqViewHolder(view);
        } else if (owner instanceof ColorPanelFactory) {
            View view = ViewInflater.inflate(parent, R.layout.item_config_color_list, parent, false);
            return ((ColorPanelFactory) owner).new ColorViewHolder(view);
        } else if (owner instanceof DressPanelFactory) {
            View view = ViewInflater.inflate(parent, R.layout.item_config_dress_list, parent, false);
            return ((DressPanelFactory) owner).new DressViewHolder(view);
        } else if (owner instanceof AddressAdapter) {
            View view = ViewInflater.inflate(parent, R.layout.item_address_display_list, parent, false);
            return ((AddressAdapter) owner).new AddressViewHolder(view);
        } else if (owner instanceof RegionListAdapter) {
            View view = ViewInflater.inflate(parent, R.layout.item_address_selector_region_list, parent, false);
            return ((RegionListAdapter) owner).new ItemViewHolder(view);
        } else if (owner instanceof PreviewItemFactory) {
            View view = ViewInflater.inflate(parent, R.layout.item_media_preview_gallery_pager, parent, false);
            return ((PreviewItemFactory) owner).new PreviewViewHolder(view);
        }
        throw new IllegalStateException("no rows for " + owner);
    }

    @Override
    public void accept(Object result) {
        if (owner instanceof ResizeViewModel.SourceSelection) {
            ((ResizeViewModel.SourceSelection) owner).task = (ImageTask) result;
        } else if (owner instanceof RepairStartActivity) {
            RepairStartActivity activity = (RepairStartActivity) owner;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.page_root, new RepairWorkFragment(), "work")
                    .commitAllowingStateLoss();
        }
    }
}
