/*
 * Generic read-only holder that ties a task, a result and a task type to a config of type T.
 * create fills only those three fields, and nothing here ever assigns sizeName or config.
 */
package com.solnolix.app.magic.bo.response;

public class GeneralImageTradeExtra<T> {
    private long taskId;
    private long resultId;
    private String taskType;
    private String sizeName;
    private T config;

    /**
     * The caller picks R, so GeneralImageTradeExtra.<PrintTradeConfig>create(1, 2, type) yields a
     * GeneralImageTradeExtra<PrintTradeConfig> whose config is null.
     */
    static public <R> GeneralImageTradeExtra<R> create(long taskId, long resultId, String taskType) {
        GeneralImageTradeExtra<R> e = new GeneralImageTradeExtra<>();
        e.taskId =  taskId;
        e.resultId = resultId;
        e.taskType = taskType;
        return e;
    }

    public T getConfig() {
        return config;
    }

    public long getResultId() {
        return resultId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }
}
