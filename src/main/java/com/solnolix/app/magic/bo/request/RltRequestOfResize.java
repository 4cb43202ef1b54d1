/*
 * Stores a LicenseSize plus a Rect's position and extent as plain ints. create is the only way to
 * fill the fields, since the class has no setters or other constructors.
 */
package com.solnolix.app.magic.bo.request;

import android.graphics.Rect;

import com.solnolix.app.magic.bo.LicenseSize;

public class RltRequestOfResize {
    private LicenseSize size;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;

    public static RltRequestOfResize create(LicenseSize size, Rect rect) {
        RltRequestOfResize rlt = new RltRequestOfResize();
        rlt.size = size;
        rlt.x = rect.left;
        rlt.y = rect.top;
        // Rect.width() is right minus left, so Rect(10, 20, 110, 70) gives width 100 and height
        // 50.
        rlt.width = rect.width();
        rlt.height = rect.height();
        return rlt;
    }
}
