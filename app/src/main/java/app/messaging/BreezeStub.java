/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class BreezeStub {
    public BreezeStub() {}

    public BreezeStub(int i) {}
}
