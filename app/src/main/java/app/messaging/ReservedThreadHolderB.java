/*
 * Empty class with no state; both constructors do nothing.
 */
package app.messaging;

public final class ReservedThreadHolderB {
    public ReservedThreadHolderB() {
    }

    public ReservedThreadHolderB(int i) {
    }
}
