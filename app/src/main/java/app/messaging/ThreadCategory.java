package app.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The category of a thread: one to one, group, encrypted one to one, community channels and
 * threads, composer block, or UNKNOWN. Stored by name; categoryByName maps each name back.
 */
public enum ThreadCategory {
    UNKNOWN,
    ONE_TO_ONE,
    GROUP,
    ARMADILLO_ONE_TO_ONE,
    COMMUNITY_CHANNELS,
    COMMUNITY_MESSAGING_THREAD,
    COMPOSER_BLOCK;

    /** Each category under its name(). */
    public static final Map categoryByName;

    static {
        HashMap map = new HashMap();
        for (ThreadCategory category : values()) {
            map.put(category.name(), category);
        }
        categoryByName = Collections.unmodifiableMap(map);
    }
}
