/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class HoneyStub {
    public HoneyStub() {}

    public HoneyStub(int i) {}
}
