/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class SummitStub {
    public SummitStub() {}

    public SummitStub(int i) {}
}
