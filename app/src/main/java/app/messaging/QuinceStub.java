/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class QuinceStub {
    public QuinceStub() {}

    public QuinceStub(int i) {}
}
