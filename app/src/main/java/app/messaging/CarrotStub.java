/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class CarrotStub {
    public CarrotStub() {}

    public CarrotStub(int i) {}
}
