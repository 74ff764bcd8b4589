/*
 * Same three-Pair shape as PairTriple, as a distinct type.
 */
package app.messaging;

import android.util.Pair;

public final class PairTripleB {
    public Pair first;
    public Pair second;
    public Pair third;
}
