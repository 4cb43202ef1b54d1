package app.camera;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;

import app.camera3.LicenseItem;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;

/**
 * The saved photo file to a LicenseItem with the JPEG's size (read from its header).
 */
public final class LicenseItemMapper implements Function<File, LicenseItem> {
    public static final LicenseItemMapper INSTANCE = new LicenseItemMapper();

    @Override
    public LicenseItem apply(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new LicenseItem(file, options.outWidth, options.outHeight, ImageFormat.JPEG);
    }
}
