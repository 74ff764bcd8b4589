/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class BambooStub {
    public BambooStub() {}

    public BambooStub(int i) {}
}
