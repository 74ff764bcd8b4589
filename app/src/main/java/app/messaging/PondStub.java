/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class PondStub {
    public PondStub() {}

    public PondStub(int i) {}
}
