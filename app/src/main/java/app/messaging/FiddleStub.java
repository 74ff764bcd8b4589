/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class FiddleStub {
    public FiddleStub() {}

    public FiddleStub(int i) {}
}
