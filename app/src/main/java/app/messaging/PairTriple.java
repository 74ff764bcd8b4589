/*
 * Holds three android.util.Pair references named first, second and third.
 */
package app.messaging;

import android.util.Pair;

public final class PairTriple {
    public Pair first;
    public Pair second;
    public Pair third;
}
