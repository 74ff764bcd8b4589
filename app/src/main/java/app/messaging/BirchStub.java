/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class BirchStub {
    public BirchStub() {}

    public BirchStub(int i) {}
}
