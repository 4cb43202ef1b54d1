/*
 * Invite data made by create, which sets the inviter, action and parameters, and always sets
 * launch scene "2000". The class exposes getters only.
 */
package com.solnolix.app.magic.server.entity;

public class InviteInfo {
    /**
     * inviterId is boxed, so an instance from the no-argument constructor returns null here, while
     * create always stores a value.
     */
    private Long inviterId;
    private String inviteAction;
    private String actionParams;
    private String launchScene = "2000";

    public static InviteInfo create(long inviterId, String inviteAction, String actionParams) {
        final InviteInfo info = new InviteInfo();
        info.inviterId = inviterId;
        info.inviteAction = inviteAction;
        info.actionParams = actionParams;
        info.launchScene = "2000";

        return info;
    }

    public String getActionParams() {
        return actionParams;
    }

    public String getInviteAction() {
        return inviteAction;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public String getLaunchScene() {
        return launchScene;
    }
}
