/*
 * Snapshot of a license photo request: the fill type and colors copied from a ColorConfig, plus an
 * optional dress id and area.
 */
package com.solnolix.app.magic.bo;

import android.graphics.Rect;

import com.solnolix.app.magic.enums.ColorType;
import com.solnolix.app.magic.server.entity.LicenseDress;

public class RltRequestOfLicense {
    private ColorType cType;
    private int color1;
    private Integer color2;
    private Long dressId;
    private Rect dressArea;

    public static RltRequestOfLicense create(ColorConfig pureColor2, LicenseDress license, Rect dressArea1) {
        RltRequestOfLicense rlt = new RltRequestOfLicense();
        rlt.cType = pureColor2.getCType();
        rlt.color1 = pureColor2.getColor1();
        rlt.color2 = pureColor2.getColor2();
        rlt.dressId = license != null ? license.getId() : null;
        // The dress area is kept only when a dress was chosen, so it stays null without one.
        if (rlt.dressId != null)
            rlt.dressArea = dressArea1;
        return rlt;
    }
}
