/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class LotusStub {
    public LotusStub() {}

    public LotusStub(int i) {}
}
