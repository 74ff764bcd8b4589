/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class ButterStub {
    public ButterStub() {}

    public ButterStub(int i) {}
}
