/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class BasilStub {
    public BasilStub() {}

    public BasilStub(int i) {}
}
