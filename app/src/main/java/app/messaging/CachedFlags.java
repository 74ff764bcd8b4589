/*
 * Holds two volatile Boolean flags; both constructors leave them null.
 */
package app.messaging;

public final class CachedFlags {
    public volatile Boolean isEnabled;
    public volatile Boolean isVisible;

    public CachedFlags() {
    }

    public CachedFlags(int i) {
    }
}
