/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubFourteen {
    public ReservedStubFourteen() {
    }

    public ReservedStubFourteen(int n) {
    }
}
