/*
 * Holds the shared default cache config, built with null and all three flags false.
 */
package app.messaging;

public abstract class DefaultConfig2 {
    public static final DefaultCacheConfig DEFAULT = new DefaultCacheConfig(null, false, false, false);
}
