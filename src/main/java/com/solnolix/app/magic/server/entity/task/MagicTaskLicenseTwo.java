package com.solnolix.app.magic.server.entity.task;

import com.solnolix.app.magic.bo.response.MediaInfo;

/**
 * An ID-photo task (v3): the photo size in pixels, the cut-out subject (focusImage) and the neck
 * line found in it (width and centre, in the photo's pixels) where an outfit is placed.
 */
public class MagicTaskLicenseTwo extends BaseMagicTask {
    private int pixWidth;
    private int pixHeight;
    private MediaInfo focusImage;
    private int neckWidth;
    private int neckPosX;
    private int neckPosY;

    public int getPixWidth() {
        return pixWidth;
    }

    public int getPixHeight() {
        return pixHeight;
    }

    public MediaInfo getFocusImage() {
        return focusImage;
    }

    public int getNeckWidth() {
        return neckWidth;
    }

    public int getNeckPosX() {
        return neckPosX;
    }

    public int getNeckPosY() {
        return neckPosY;
    }
}
