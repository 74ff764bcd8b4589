/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class QuillStub {
    public QuillStub() {}

    public QuillStub(int i) {}
}
