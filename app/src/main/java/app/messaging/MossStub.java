/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class MossStub {
    public MossStub() {}

    public MossStub(int i) {}
}
