/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class BarrelStub {
    public BarrelStub() {}

    public BarrelStub(int i) {}
}
