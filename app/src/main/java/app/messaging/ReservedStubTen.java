/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubTen {
    public ReservedStubTen() {
    }

    public ReservedStubTen(int n) {
    }
}
