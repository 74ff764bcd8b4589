/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class RoseStub {
    public RoseStub() {}

    public RoseStub(int i) {}
}
