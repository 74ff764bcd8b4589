/*
 * Holds int minValue and maxValue; nothing here checks that min does not exceed max.
 */
package app.messaging;

public final class IntPairB2 {
    public int minValue;
    public int maxValue;
}
