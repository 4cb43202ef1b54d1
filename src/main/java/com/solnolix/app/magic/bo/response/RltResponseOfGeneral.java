/*
 * Read-only result of a general image task, with pixel and print dimensions, size name,
 * identifiers, task type and result image.
 */
package com.solnolix.app.magic.bo.response;

import lombok.Getter;

@Getter
public class RltResponseOfGeneral {
    private long pixHeight;
    private long pixWidth;
    private long printHeight;
    private long printWidth;
    private long resultId;
    private MediaInfo imageResult;
    private String sizeName;
    private long taskId;
    private String taskType;
}
