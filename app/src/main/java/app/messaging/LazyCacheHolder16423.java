/*
 * Resolves the Provider4 for id 16423 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyCacheHolder16423 {
    public final Provider4 cache;

    public LazyCacheHolder16423() {
        this.cache = ComponentLocator.of(16423);
    }
}
