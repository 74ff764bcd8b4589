/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubNine {
    public ReservedStubNine() {
    }

    public ReservedStubNine(int n) {
    }
}
