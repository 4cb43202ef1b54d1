/*
 * Account states, each with a display description in desc.
 */
package com.solnolix.app.base_lib.bo.login;

public enum AccountState {
    normal("正常"),
    // 拉黑
    black("账号已拉黑"),
    // 注销
    invalid("账号已注销"),
    ;
    public final String desc;
    AccountState(String desc) {
        this.desc = desc;
    }
}
