/*
 * Empty marker class with one shared INSTANCE and no state.
 */
package app.messaging;

public final class DefaultSentinel3 {
    public static final DefaultSentinel3 INSTANCE = new DefaultSentinel3(0);

    public DefaultSentinel3() {
    }

    public DefaultSentinel3(int i) {
    }
}
