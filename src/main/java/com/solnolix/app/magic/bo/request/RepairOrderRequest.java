/*
 * Mutable request bean that carries a task id and two flags, with plain getters and setters and no
 * validation.
 */
package com.solnolix.app.magic.bo.request;

public class RepairOrderRequest {
    private long taskId;
    /**
     * These defaults apply whenever a setter is never called: colorize is off and preferCoin is
     * on.
     */
    private boolean colorize = false;
    private boolean preferCoin = true;

    public long getTaskId() {
        return taskId;
    }

    public boolean isColorize() {
        return colorize;
    }

    public boolean isPreferCoin() {
        return preferCoin;
    }

    public void setColorize(boolean colorize) {
        this.colorize = colorize;
    }

    public void setPreferCoin(boolean preferCoin) {
        this.preferCoin = preferCoin;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
