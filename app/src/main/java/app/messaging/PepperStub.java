/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class PepperStub {
    public PepperStub() {}

    public PepperStub(int i) {}
}
