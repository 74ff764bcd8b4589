/*
 * Shares one map and an int counter that starts at zero.
 */
package app.messaging;

import java.util.Map;

public abstract class ListenerTag {
    public static final Map map;
    public static int count;

    static {
        map = CoroutineUtils.newMap();
    }
}
