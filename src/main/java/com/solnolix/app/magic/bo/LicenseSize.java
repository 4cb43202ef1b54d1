/*
 * Print size in millimetres with its pixel size at a dpi, 300 by default; mm2pix turns 35 mm at
 * 300 dpi into 413, and pix2mm maps 413 back to 35.
 */
package com.solnolix.app.magic.bo;

import lombok.Data;

@Data
public class LicenseSize {
    private String sizeName;

    private int printWidth;
    private int printHeight;

    private int pixWidth;
    private int pixHeight;
    private int dpi = 300;

    public static final float mmPerInch = 25.4f;

    public static int mm2pix(int dpi, int mm) {
        return Math.round(mm * (dpi / mmPerInch));
    }

    public static int pix2mm(int dpi, int pix) {
        return Math.round(pix / (dpi / mmPerInch));
    }
}
