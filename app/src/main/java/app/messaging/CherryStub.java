/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class CherryStub {
    public CherryStub() {}

    public CherryStub(int i) {}
}
