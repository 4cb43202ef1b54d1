/*
 * Static helpers for reading styled attributes and checking the system font scale. For colour
 * lists and drawables, a resource reference takes priority and is loaded through the context. The
 * inline value in the array is used when there is no reference or the lookup returns null.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public class ResourceReader {

    /**
     * A referenced selector is loaded with Context.getColorStateList, which resolves it with the
     * context's theme; when the attribute is missing, the final read returns null.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            // first check resourceId
            int colorResId = a.getResourceId(index, 0);
            if (colorResId != 0) {
                ColorStateList ret = context.getColorStateList(colorResId);
                if (ret != null) {
                    return ret;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Same lookup order as the TypedArray version, for AppCompat's TintTypedArray.
     */
    public static ColorStateList readColorStateList(Context context, @NonNull TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            // first check resourceId
            int colorResId = a.getResourceId(index, 0);
            if (colorResId != 0) {
                ColorStateList ret = context.getColorStateList(colorResId);
                if (ret != null) {
                    return ret;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * A referenced drawable goes through AppCompatResources, which can also inflate vector
     * drawables on older platforms.
     */
    public static Drawable readDrawable(Context context, @NonNull TypedArray a, int index) {
        if (a.hasValue(index)) {
            // first check resourceId
            int colorResId = a.getResourceId(index, 0);
            if (colorResId != 0) {
                Drawable ret = AppCompatResources.getDrawable(context, colorResId);
                if (ret != null) {
                    return ret;
                }
            }
        }
        return a.getDrawable(index);
    }

    public static boolean isFontScaleLarge(@NonNull Context context) {
        // Compared with >=, so a scale of exactly 1.3 counts as large, and 2.0 counts as both
        // large and extra large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isFontScaleExtraLarge(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale >= 2f;
    }
}
