/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class AlmondStub {
    public AlmondStub() {}

    public AlmondStub(int i) {}
}
