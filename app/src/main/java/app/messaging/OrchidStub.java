/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class OrchidStub {
    public OrchidStub() {}

    public OrchidStub(int i) {}
}
