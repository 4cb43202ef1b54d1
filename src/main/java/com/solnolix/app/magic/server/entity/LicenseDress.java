/*
 * A dress (background) record with image links, pixel size, a neck box and a score. initArea
 * scales the dress so its neck width matches a given width, then places the dress relative to a
 * match point.
 */
package com.solnolix.app.magic.server.entity;

import android.graphics.Rect;

import lombok.Getter;

/**
 * 证件服装(背景)
 */
@Getter
public class LicenseDress {
    private long id;
    private String category;
    private String urlThumb;
    private String url;
    private String urlWater;
    private int width;
    private int height;
    private int neckBottom;
    private int neckLeft;
    private int neckRight;
    private int neckTop;
    private int score;
    private String name;

    /**
     * The scale is neckWidth over the dress's neck width, and the offsets move the scaled neck
     * centre and the point at neckTop onto the match point. Example: left 100, right 200, height
     * 400, neckTop 100, width 300, neckWidth 50, match (300, 400) give scale 0.5, offX 225, offY
     * 250, areaW 150, areaH 200, and Rect(225, 450, 375, 250).
     */
    public static Rect initArea(LicenseDress dress, int neckWidth, int matchX, int matchY) {
        final int right = dress.getNeckRight(), left = dress.getNeckLeft();
        final int neckCenterX = (right + left) / 2, halfHeight = dress.getHeight() - dress.getNeckTop();

        // calculate dress match rect, scale rate
        final float scaleX = neckWidth * 1f / (right - left);
        final int offX = matchX - Math.round(neckCenterX * scaleX);
        final int offY = matchY - Math.round(halfHeight * scaleX);
        final int areaW = Math.round(dress.getWidth() * scaleX);
        final int areaH = Math.round(dress.getHeight() * scaleX);
        return new Rect(offX, offY + areaH, offX + areaW, offY);
    }
}
