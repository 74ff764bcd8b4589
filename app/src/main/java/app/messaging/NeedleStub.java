/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class NeedleStub {
    public NeedleStub() {}

    public NeedleStub(int i) {}
}
