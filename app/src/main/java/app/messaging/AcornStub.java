/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class AcornStub {
    public AcornStub() {}

    public AcornStub(int i) {}
}
