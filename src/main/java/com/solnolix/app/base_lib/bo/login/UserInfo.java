/*
 * Identity-level user model. It holds a fixed account ID, role keys, account state and bound
 * phone, plus profile fields: avatar, nickname, gender and coin balance. The constructor sets only
 * uid and coinCount, and every field is read through a getter.
 */
package com.solnolix.app.base_lib.bo.login;

import java.util.List;

/**
 * 简单用户模型，只承载身份所必须的字段
 */
public class UserInfo {

    // 账号ID
    private final long uid;
    // 账号身份角色Key
    private List<String> roleNames;
    // 账号状态
    private AccountState stateFlag;
    // 账号安全绑定的手机号
    private String phone;
    // 账号创建时间
    private long createTime;
    // 账号更新时间
    private long updateTime;


    // 用户头像
    private String avatarUrl;
    // 用户昵称
    private String name;
    // 性别
    private UserGender gender;
    // 金币
    private int coinCount;

    /**
     * The constructor sets coinCount to 0 explicitly; the reference fields, such as stateFlag,
     * roleNames and gender, stay null in an object built this way.
     */
    public UserInfo(long uid) {
        this.coinCount = 0;
        this.uid = uid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public UserGender getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public AccountState getStateFlag() {
        return stateFlag;
    }

    public long getUid() {
        return uid;
    }
}
