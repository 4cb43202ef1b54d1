/*
 * Describes a background fill as one solid color, a vertical linear gradient or a radial gradient,
 * built by the three factories and applied to a Paint for a given size. equals and hashCode
 * compare both colors and the type, so configs with the same values are interchangeable.
 */
package com.solnolix.app.magic.bo;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.solnolix.app.magic.enums.ColorType;

import java.util.Objects;

public class ColorConfig {
    private int color1;
    private int color2;
    private ColorType cType;

    public static ColorConfig gradient(int color1, int color2) {
        ColorConfig config = new ColorConfig();
        config.cType = ColorType.gradient;
        config.color1 = color1;
        config.color2 = color2;
        return config;
    }

    public static ColorConfig radial(int color1, int color2) {
        ColorConfig config = new ColorConfig();
        config.cType = ColorType.radial;
        config.color1 = color1;
        config.color2 = color2;
        return config;
    }

    public static ColorConfig single(int color1) {
        ColorConfig config = new ColorConfig();
        config.cType = ColorType.single;
        config.color1 = color1;
        // color2 is zeroed for solid colors so equal solid configs compare equal.
        config.color2 = 0;
        return config;
    }

    public void apply(Paint paint, int width, int height) {
        Shader shader = null;
        // The shader is always reset at the end, so a solid color clears any earlier gradient, and
        // a null type only clears it.
        if (ColorType.single.equals(cType)) {
            paint.setColor(color1);
        } else if (ColorType.gradient.equals(cType)) {
            // Runs from color1 at the top edge to color2 at the bottom.
            shader = new LinearGradient(0, 0, 0, height, new int[]{color1, color2}, null, Shader.TileMode.CLAMP);
        } else if (ColorType.radial.equals(cType)) {
            float cx = (float) width / 2;
            float cy = (float) height / 2;
            // The radius is half the diagonal so color2 reaches the corners: 300 by 400 gives
            // centre (150, 200) and radius 250.
            shader = new RadialGradient(cx, cy, Double.valueOf(Math.sqrt(cx * cx + cy * cy)).floatValue(), new int[]{color1, color2}, null, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorConfig that = (ColorConfig) o;
        return color1 == that.color1 && color2 == that.color2 && cType == that.cType;
    }

    public int getColor1() {
        return color1;
    }

    public int getColor2() {
        return color2;
    }

    public ColorType getCType() {
        return cType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color1, color2, cType);
    }
}
