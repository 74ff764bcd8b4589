/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubEight {
    public ReservedStubEight() {
    }

    public ReservedStubEight(int n) {
    }
}
