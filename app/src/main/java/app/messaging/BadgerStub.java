/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class BadgerStub {
    public BadgerStub() {}

    public BadgerStub(int i) {}
}
