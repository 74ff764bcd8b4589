/*
 * Resolves the Provider4 for id 16430 once, at construction, and keeps it.
 */
package app.messaging;

public final class LazyCacheHolder16430 {
    public final Provider4 cache;

    public LazyCacheHolder16430() {
        this.cache = ComponentLocator.of(16430);
    }
}
