/*
 * Exposes one shared instance, made through the int constructor, which ignores its argument.
 */
package app.messaging;

public final class SentinelMarkerA {
    public static final SentinelMarkerA instance = new SentinelMarkerA(0);

    public SentinelMarkerA() {
    }

    public SentinelMarkerA(int i) {
    }
}
