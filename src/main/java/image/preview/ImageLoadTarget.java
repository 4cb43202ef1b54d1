package image.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solnolix.app.magic.R;

import w3.c_2;
import x3.b_2;

public class ImageLoadTarget extends c_2 {
  public final PreviewItemFactory.PreviewViewHolder viewHolder;

  public ImageLoadTarget(PreviewItemFactory.PreviewViewHolder viewHolder) {
    super();
    this.viewHolder = viewHolder;
  }

  @Override
  public void a(Object o, b_2 transition) {
    Bitmap resource = (Bitmap) o;
    viewHolder.imageView.setImageBitmap(resource);
  }

  @Override
  public void h(Drawable errorDrawable) {
    Drawable placeHolder = viewHolder.itemView.getResources().getDrawable(R.drawable.ic_photo_fail, null);
    viewHolder.imageView.setImageDrawable(placeHolder);
  }
}
