/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class RabbitStub {
    public RabbitStub() {}

    public RabbitStub(int i) {}
}
