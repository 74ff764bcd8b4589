package app.messaging;

/**
 * The companion object of CachedMap (its EMPTY_CONFIG field), holding nothing of its own. The int that it is made
 * with marks the compiler-made constructor and carries no value.
 */
public final class CachedMapCompanion {
    public CachedMapCompanion(int marker) {
    }
}
