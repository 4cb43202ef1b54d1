/*
 * Holds one record of a coin action: the account, two action keys, the action name, the coins
 * awarded and the balance after it, the creation time, an id and a remark text. All fields are
 * read through getters. Only awardCoin and createTime have setters here, so the other fields keep
 * their defaults unless set from outside this class.
 */
package com.solnolix.app.magic.server.entity;

public class ActionRecord {

    private long account;
    private String actionKey;
    private String actionKeyTwo;
    private String actionName;
    private long createTime;
    private int afterCoin;
    private long id;
    private String markText;
    private int awardCoin;

    public long getAccount() {
        return account;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getActionKeyTwo() {
        return actionKeyTwo;
    }

    public String getActionName() {
        return actionName;
    }

    public int getAfterCoin() {
        return afterCoin;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getMarkText() {
        return markText;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
