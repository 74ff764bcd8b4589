/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class MeadowStub {
    public MeadowStub() {}

    public MeadowStub(int i) {}
}
