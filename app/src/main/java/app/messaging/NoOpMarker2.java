/*
 * A ConfigMarker with no state; the int constructor ignores its argument.
 */
package app.messaging;

public final class NoOpMarker2 implements ConfigMarker {
    public NoOpMarker2() {
    }

    public NoOpMarker2(int i) {
    }
}
