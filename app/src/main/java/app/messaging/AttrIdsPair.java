/*
 * Shares one two-element int array; any caller can change its elements.
 */
package app.messaging;

public abstract class AttrIdsPair {
    public static final int[] attrIds = {2130969142, 2130969143};
}
