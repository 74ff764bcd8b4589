/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class SaddleStub {
    public SaddleStub() {}

    public SaddleStub(int i) {}
}
