/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class IvoryStub {
    public IvoryStub() {}

    public IvoryStub(int i) {}
}
