/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class KelpStub {
    public KelpStub() {}

    public KelpStub(int i) {}
}
