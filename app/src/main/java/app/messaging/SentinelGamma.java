/*
 * Stateless FieldDescriptor; LayoutStyleItem's third constructor uses its INSTANCE as the key for
 * kind 4.
 */
package app.messaging;

public final class SentinelGamma implements FieldDescriptor {
    public static final SentinelGamma INSTANCE = new SentinelGamma(0);

    public SentinelGamma() {
    }

    public SentinelGamma(int ignored) {
    }
}
