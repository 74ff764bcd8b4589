/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class FrostStub {
    public FrostStub() {}

    public FrostStub(int i) {}
}
