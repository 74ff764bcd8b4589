/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class FountainStub {
    public FountainStub() {}

    public FountainStub(int i) {}
}
