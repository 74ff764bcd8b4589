/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class BisonStub {
    public BisonStub() {}

    public BisonStub(int i) {}
}
