/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class BracketStub {
    public BracketStub() {}

    public BracketStub(int i) {}
}
