/*
 * Immutable pair of a count and a flag; enabled takes the groupedETAEligible argument.
 */
package app.messaging;

public final class IntBoolPair {

    public final int count;
    public final boolean enabled;

    public IntBoolPair(int count, boolean groupedETAEligible) {
        this.count = count;
        this.enabled = groupedETAEligible;
    }
}
