/*
 * Immutable pair of a PrimaryElement and a SecondaryElement, stored in argument order.
 */
package app.messaging;

public final class PairHolderS2 {

    public final PrimaryElement first;
    public final SecondaryElement second;

    public PairHolderS2(PrimaryElement e1, SecondaryElement e2) {
        this.first = e1;
        this.second = e2;
    }
}
