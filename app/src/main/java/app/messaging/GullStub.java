/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class GullStub {
    public GullStub() {}

    public GullStub(int i) {}
}
