/*
 * Installs a toolbar as an activity's action bar, with an up arrow and a status bar in the same
 * colour. It also resolves colour attributes from a theme.
 */
package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class ToolbarUtils {

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, int backgroundColor) {
        // Must come before getSupportActionBar, which returns this toolbar's action bar only after
        // this call.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(backgroundColor);

        ActionBar actionBar = activity.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Window window = activity.getWindow();
        window.setStatusBarColor(backgroundColor);
        // Tests only the RGB bits, so white with any alpha matches. 0xFFFFFFFF and 0x80FFFFFF
        // switch to dark icons, 0xFFFAFAFA does not, and other colours leave the icon mode as it
        // is.
        if ((backgroundColor & 0xFFFFFF) == 0xFFFFFF) {
            StatusBarUtils.setDarkStatusBar(activity, true);
        }
    }

    public static int resolveColorAttr(Resources.Theme theme, int attrRes) {
        TypedArray array = theme.obtainStyledAttributes(new int[]{attrRes});
        // Returns -1 when the theme does not define the attribute; as an ARGB int that is
        // 0xFFFFFFFF.
        int result = array.getColor(0, -1);
        array.recycle();
        return result;
    }
}
