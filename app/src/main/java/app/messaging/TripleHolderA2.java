/*
 * Groups a StateOwner, a StateObserver and a StateSource.
 */
package app.messaging;

public final class TripleHolderA2 {
    public StateOwner first;
    public StateObserver second;
    public StateSource third;
}
