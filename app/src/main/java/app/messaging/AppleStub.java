/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class AppleStub {
    public AppleStub() {}

    public AppleStub(int i) {}
}
