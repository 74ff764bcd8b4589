/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PalmStub {
    public PalmStub() {}

    public PalmStub(int i) {}
}
