package app.messaging;

/**
 * An item that tells whether it is the one a key names (see StableKeyed).
 */
public interface ValueMatchable {
    boolean matchesKey(Object key);
}
