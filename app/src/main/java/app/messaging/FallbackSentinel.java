/*
 * Empty marker class with one shared INSTANCE and no state.
 */
package app.messaging;

public final class FallbackSentinel {
    public static final FallbackSentinel INSTANCE = new FallbackSentinel(0);

    public FallbackSentinel() {
    }

    public FallbackSentinel(int i) {
    }
}
