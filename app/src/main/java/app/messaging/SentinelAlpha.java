/*
 * Stateless FieldDescriptor; LayoutStyleItem's third constructor uses its INSTANCE as the key for
 * kind 2.
 */
package app.messaging;

public final class SentinelAlpha implements FieldDescriptor {
    public static final SentinelAlpha INSTANCE = new SentinelAlpha(0);

    public SentinelAlpha() {
    }

    public SentinelAlpha(int ignored) {
    }
}
