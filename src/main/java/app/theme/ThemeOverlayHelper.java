/*
 * Wraps a Context in an OverlayThemeContext that carries the theme named by materialThemeOverlay.
 * It then re-applies the view's own android:theme, or the fallback theme attribute, on top, so an
 * explicitly set theme overrides the overlay. The original context is returned when no overlay is
 * set, or when the context is already an OverlayThemeContext for that same theme.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.mobile.auth.R;

import app.view.OverlayThemeContext;

/**
 * 主题overlay工具类
 */
public class ThemeOverlayHelper {

    /**
     * Index 0 is android:theme, which is preferred, and index 1 is the fallback theme attribute.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };

    public static final int[] overlayAttrs = {
            com.solnolix.app.magic.R.attr.materialThemeOverlay
    };

    /**
     * 给context包裹materialThemeOverlay指定的主题
     *
     * @param context      原始context
     * @param attrs        属性集
     * @param defStyleAttr 默认style属性
     * @param defStyleRes  默认style资源
     * @return 包裹后的context，无需包裹时返回原始context
     */
    public static Context wrapWithOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The attribute is resolved from attrs, then defStyleAttr, then defStyleRes, and is 0 when
        // none of them set it.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeId = a.getResourceId(0, 0);
        a.recycle();

        // True only when the context is already an OverlayThemeContext with this exact theme id,
        // which keeps the same overlay from being wrapped twice.
        boolean themeChanged = (context instanceof OverlayThemeContext) && ((OverlayThemeContext) context).themeResId == themeId;

        // 无需覆盖主题或已应用该主题时，直接返回原始context
        if (themeId == 0 || themeChanged) {
            return context;
        }

        OverlayThemeContext overlayThemeContext = new OverlayThemeContext(context, themeId);
        // No default style is passed here, so only themes set directly in attrs are found.
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int originThemeId = a.getResourceId(0, 0);
        int fallbackThemeId = a.getResourceId(1, 0);
        a.recycle();
        // The fallback attribute is used only when android:theme is absent.
        if (originThemeId == 0) {
            originThemeId = fallbackThemeId;
        }
        if (originThemeId != 0) {
            // With force set to true, the view's own theme values replace the overlay's values for
            // every attribute that both define.
            overlayThemeContext.getTheme().applyStyle(originThemeId, true);
        }
        return overlayThemeContext;
    }
}
