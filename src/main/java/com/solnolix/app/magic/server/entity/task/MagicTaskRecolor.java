package com.solnolix.app.magic.server.entity.task;

import com.solnolix.app.magic.bo.response.MediaInfo;

/**
 * A background recolor task. focusWater is the watermarked cut-out of the source's subject, shown
 * as the preview once the source is set.
 */
public class MagicTaskRecolor extends BaseMagicTask {
    private MediaInfo focusWater;

    public MediaInfo getFocusWater() {
        return focusWater;
    }
}
