/*
 * Pairs a ListPairState with a long time that defaults to 0.
 */
package app.messaging;

public final class ListPairTimeHolder {
    public ListPairState listPair;
    public long time;
}
