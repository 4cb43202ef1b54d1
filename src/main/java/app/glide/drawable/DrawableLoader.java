/*
 * Loads a drawable resource through CompatResources, wrapping the context in an
 * OverlayThemeContext when a theme is given. If that path fails, it falls back to the context's
 * own Resources, using the given theme or, when none is given, the context's theme.
 */
package app.glide.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.compat.CompatResources;
import app.theme.OverlayThemeContext;

public final class DrawableLoader {

    /**
     * Shared across threads; after one NoClassDefFoundError clears it, every later call skips the
     * compat path.
     */
    public static volatile boolean resourceCompatEnabled = true;

    public static Drawable loadDrawable(Context contextValue, Context context, int drawableRes, Resources.Theme theme) {
        try {
            if (resourceCompatEnabled) {
                return CompatResources.getDrawable(theme == null ? context : new OverlayThemeContext(context, theme), drawableRes);
            }
        } catch (NoClassDefFoundError e) {
            resourceCompatEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package, the failure is rethrown; otherwise the drawable
            // comes straight from the context, without the theme.
            if (contextValue.getPackageName().equals(context.getPackageName())) {
                throw e;
            }
            return context.getDrawable(drawableRes);
        } catch (Resources.NotFoundException e) {
            // fall back to the plain resources lookup below
        }
        if (theme == null) {
            theme = context.getTheme();
        }
        return context.getResources().getDrawable(drawableRes, theme);
    }
}
