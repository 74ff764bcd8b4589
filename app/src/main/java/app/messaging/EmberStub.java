/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class EmberStub {
    public EmberStub() {}

    public EmberStub(int i) {}
}
