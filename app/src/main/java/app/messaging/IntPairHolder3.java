/*
 * Two-int mutable pair; both fields default to zero.
 */
package app.messaging;

public final class IntPairHolder3 {
    public int first;
    public int second;
}
