/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class DaisyStub {
    public DaisyStub() {}

    public DaisyStub(int i) {}
}
