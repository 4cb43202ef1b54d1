/*
 * Base data holder for a magic task: id, task type, source image media, and creation and update
 * timestamps, readable only through getters since the class defines no setters or constructor.
 */
package com.solnolix.app.magic.server.entity.task;

import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.enums.MagicType;

public class BaseMagicTask {
    private long id;
    private MagicType taskType;
    private MediaInfo srcImage;
    private long createTime;
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public MediaInfo getSrcImage() {
        return srcImage;
    }

    public MagicType getTaskType() {
        return taskType;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
