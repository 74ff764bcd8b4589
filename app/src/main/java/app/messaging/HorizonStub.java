/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class HorizonStub {
    public HorizonStub() {}

    public HorizonStub(int i) {}
}
