/*
 * Initializing this class calls ThreadMode.values() once in its static block.
 */
package app.messaging;

import org.greenrobot.eventbus.ThreadMode;

public abstract class EnumPreloader4 {
    public static final EnumPreloader4 initClass = null;

    static {
        ThreadMode.values();
    }
}
