/*
 * Extends a license size with color options, icon and description links and a kilobyte size range.
 * The constructor fills the inherited size fields through their setters. Lombok generates the
 * accessors, and equals and hashCode also compare the superclass fields.
 */
package com.solnolix.app.magic.server.entity;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.LicenseSize;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LicenseTypeConfig extends LicenseSize {
    private List<ColorConfig> optionColors;
    private String iconUrl;
    private String descUrl;
    /**
     * 证件照片kb大小
     */
    private int kbMin = -1;
    /**
     * Like kbMin, stays -1 until set.
     */
    private int kbMax = -1;

    public LicenseTypeConfig(String sizeName, int pixWidth, int pixHeight, int printWidth, int printHeight) {
        setSizeName(sizeName);
        setPixWidth(pixWidth);
        setPixHeight(pixHeight);
        setPrintWidth(printWidth);
        setPrintHeight(printHeight);
    }
}
