/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubFour {
    public ReservedStubFour() {
    }

    public ReservedStubFour(int n) {
    }
}
