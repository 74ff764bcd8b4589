/*
 * Shares one nine-element int array; any caller can change its elements.
 */
package app.messaging;

public abstract class AttrIdsNine {
    public static final int[] attrIds = {2130969964, 2130969965, 2130970565, 2130971162, 2130971163, 2130971324, 2130971327, 2130971328, 2130971395};
}
