/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class VioletStub {
    public VioletStub() {}

    public VioletStub(int i) {}
}
