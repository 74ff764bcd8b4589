/*
 * Holds an entries map and a size; class initialization creates only EMPTY_CONFIG, and INSTANCE
 * starts null.
 */
package app.messaging;

import java.util.Map;

/**
 * Cached map
 */
public final class CachedMap {
    public static final CachedMapCompanion EMPTY_CONFIG;
    public static CachedMap INSTANCE;
    public Map entries;
    public int size;

    static {
        EMPTY_CONFIG = new CachedMapCompanion(0);
    }
}
