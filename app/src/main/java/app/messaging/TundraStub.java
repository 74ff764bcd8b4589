/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class TundraStub {
    public TundraStub() {}

    public TundraStub(int i) {}
}
