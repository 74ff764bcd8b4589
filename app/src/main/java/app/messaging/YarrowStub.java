/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class YarrowStub {
    public YarrowStub() {}

    public YarrowStub(int i) {}
}
