/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class FalconStub {
    public FalconStub() {}

    public FalconStub(int i) {}
}
