/*
 * Stateless FieldDescriptor; LayoutStyleItem's third constructor uses its INSTANCE as the key for
 * kind 3.
 */
package app.messaging;

public final class SentinelBeta implements FieldDescriptor {
    public static final SentinelBeta INSTANCE = new SentinelBeta(0);

    public SentinelBeta() {
    }

    public SentinelBeta(int ignored) {
    }
}
