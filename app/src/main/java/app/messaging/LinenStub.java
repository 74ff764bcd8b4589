/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class LinenStub {
    public LinenStub() {}

    public LinenStub(int i) {}
}
