/*
 * Empty class with no state; both constructors do nothing.
 */
package app.messaging;

public final class ReservedThreadHolderA {
    public ReservedThreadHolderA() {
    }

    public ReservedThreadHolderA(int i) {
    }
}
