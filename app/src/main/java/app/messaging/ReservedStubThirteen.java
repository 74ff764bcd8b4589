/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubThirteen {
    public ReservedStubThirteen() {
    }

    public ReservedStubThirteen(int n) {
    }
}
