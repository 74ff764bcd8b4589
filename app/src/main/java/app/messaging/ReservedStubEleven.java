/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubEleven {
    public ReservedStubEleven() {
    }

    public ReservedStubEleven(int n) {
    }
}
