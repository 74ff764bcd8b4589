/*
 * Exposes one shared instance, made through the int constructor, which ignores its argument.
 */
package app.messaging;

public final class SentinelMarkerB {
    public static final SentinelMarkerB instance = new SentinelMarkerB(0);

    public SentinelMarkerB() {
    }

    public SentinelMarkerB(int i) {
    }
}
