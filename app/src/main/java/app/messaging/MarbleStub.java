/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class MarbleStub {
    public MarbleStub() {}

    public MarbleStub(int i) {}
}
