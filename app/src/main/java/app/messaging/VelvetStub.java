/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class VelvetStub {
    public VelvetStub() {}

    public VelvetStub(int i) {}
}
