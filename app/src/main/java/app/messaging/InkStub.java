/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class InkStub {
    public InkStub() {}

    public InkStub(int i) {}
}
