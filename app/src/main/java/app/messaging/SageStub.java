/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class SageStub {
    public SageStub() {}

    public SageStub(int i) {}
}
