/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class SlateStub {
    public SlateStub() {}

    public SlateStub(int i) {}
}
