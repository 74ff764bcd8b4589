/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class OwlStub {
    public OwlStub() {}

    public OwlStub(int i) {}
}
