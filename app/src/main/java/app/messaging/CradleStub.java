/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class CradleStub {
    public CradleStub() {}

    public CradleStub(int i) {}
}
