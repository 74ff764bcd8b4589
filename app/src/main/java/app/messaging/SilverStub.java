/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class SilverStub {
    public SilverStub() {}

    public SilverStub(int i) {}
}
