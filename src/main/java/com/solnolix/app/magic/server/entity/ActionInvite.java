/*
 * Invite action record adding an invite number, invite parameters and invitee account id to
 * inherited ActionRecord data; sample() builds a fixed instance.
 */
package com.solnolix.app.magic.server.entity;

public class ActionInvite extends ActionRecord {

    private int inviteNo;
    private String inviteParams;
    private long inviteeAccount;

    public static ActionInvite sample() {
        ActionInvite actionInvite = new ActionInvite();
        actionInvite.inviteNo = 10;
        actionInvite.inviteeAccount = 2190;
        actionInvite.inviteParams = "张三";
        actionInvite.setAwardCoin(100);
        // Stored in whole seconds: integer division truncates the millisecond clock.
        actionInvite.setCreateTime(System.currentTimeMillis() / 1000);
        return actionInvite;
    }

    public int getInviteNo() {
        return inviteNo;
    }

    public String getInviteParams() {
        return inviteParams;
    }

    public long getInviteeAccount() {
        return inviteeAccount;
    }
}
