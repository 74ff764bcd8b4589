/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class ElmStub {
    public ElmStub() {}

    public ElmStub(int i) {}
}
