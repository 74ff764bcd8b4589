/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class TimberStub {
    public TimberStub() {}

    public TimberStub(int i) {}
}
