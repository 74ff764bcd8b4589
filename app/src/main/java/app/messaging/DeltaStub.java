/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class DeltaStub {
    public DeltaStub() {}

    public DeltaStub(int i) {}
}
