/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubTwelve {
    public ReservedStubTwelve() {
    }

    public ReservedStubTwelve(int n) {
    }
}
