/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStub {
    public ReservedStub() {
    }

    public ReservedStub(int n) {
    }
}
