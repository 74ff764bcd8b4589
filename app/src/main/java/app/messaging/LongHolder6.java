/*
 * Holds a mutable boxed Long, null at first, and a ProviderFactory2 value from a fixed key.
 */
package app.messaging;

public final class LongHolder6 {
    public Long value;
    public final ServiceLocator7 lazy;

    public LongHolder6() {
        this.lazy = ProviderFactory2.create(65595);
    }
}
