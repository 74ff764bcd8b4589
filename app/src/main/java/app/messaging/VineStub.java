/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class VineStub {
    public VineStub() {}

    public VineStub(int i) {}
}
