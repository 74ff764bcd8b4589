/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class LarkStub {
    public LarkStub() {}

    public LarkStub(int i) {}
}
