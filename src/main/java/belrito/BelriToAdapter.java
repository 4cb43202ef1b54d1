/*
 * Supplies a fixed list of two photo tips, each a caption and a drawable, to a recycler list built
 * on BaseItemFactory. The constructor fills dataSource with the items. BelriToViewHolder shows
 * each item by setting the caption text and loading the drawable through Glide into the image
 * view.
 */
package belrito;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.solnolix.app.magic.R;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.camera.MediaCollection;

public class BelriToAdapter extends BaseItemFactory<BelriToItem> {
    public static class BelriToViewHolder extends BaseViewHolder {
        public final AppCompatImageView image;
        public final TextView text;

        public BelriToViewHolder(View itemView) {
            // Both child views are looked up once, from the item layout's ids, so bind only writes
            // into them.
            super(itemView);
            image = itemView.findViewById(R.id.photo_tip_image);
            text = itemView.findViewById(R.id.photo_tip_text);
        }

        @Override
        public void bind(Object o) {
            // Throws ClassCastException if bound with anything other than a BelriToItem.
            BelriToItem item = (BelriToItem) o;
            text.setText(item.text);
            // Glide.with ties the image load to the item view's context, and the drawable is given
            // by its resource id.
            Glide.with(itemView.getContext()).load(item.imageResId).into(image);
        }
    }

    public BelriToAdapter() {
        List<BelriToItem> items = new ArrayList<>();
        items.add(new BelriToItem("头部居中，正对镜头", R.drawable.photo_guide_image_1));
        items.add(new BelriToItem("光线充足，不逆光", R.drawable.photo_guide_image_3));
        dataSource.setItems(items);
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<BelriToItem> getViewHolderCreator() {
        // The holders it creates must receive BelriToItem objects, because bind casts to that
        // type.
        return MediaCollection.creator;
    }
}
