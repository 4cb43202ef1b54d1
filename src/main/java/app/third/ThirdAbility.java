/*
 * Holds a process-wide WXCenter reference; loading the class creates its logger and unmutes it.
 */
package app.third;

import com.solnolix.app.base_lib.third.wx.WXCenter;

import app.util.LoggerFactory;

public class ThirdAbility {
    public static WXCenter wxCenter;

    static {
        LoggerFactory.create("ThirdAbility")
                .unmute();
    }
}
