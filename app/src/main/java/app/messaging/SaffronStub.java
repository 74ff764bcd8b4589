/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class SaffronStub {
    public SaffronStub() {}

    public SaffronStub(int i) {}
}
