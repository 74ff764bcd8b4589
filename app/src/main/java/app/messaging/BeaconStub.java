/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class BeaconStub {
    public BeaconStub() {}

    public BeaconStub(int i) {}
}
