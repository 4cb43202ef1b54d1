package q5;

import com.solnolix.app.base_lib.third.wx.WXCenter;

/**
 * The first WXCenter created, for the WeChat callback activities.
 */
public final class WxRegistry {
    public static WXCenter center;
}
