/*
 * Task result data (ids, config string, media result, watermark flag), with accessors, equals,
 * hashCode and toString generated by Lombok @Data.
 */
package com.solnolix.app.magic.server.entity;

import com.solnolix.app.magic.bo.response.MediaInfo;

import lombok.Data;

@Data
public class GeneralTaskResult {
    private long id;
    private long taskId;
    private String config;
    private MediaInfo result;
    private boolean waterMark;
}
