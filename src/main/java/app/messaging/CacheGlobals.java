/*
 * Process-wide cache state: a mutable session slot and the shared default logger.
 */
package app.messaging;

public abstract class CacheGlobals {
    public static CacheSession session;
    public static final DefaultLogger2 logger = DefaultLogger2.INSTANCE;
}
