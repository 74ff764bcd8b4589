/*
 * Holds three one-element int arrays of attribute ids, built once when the class loads; stateAttrs
 * and stateAttrsAlt hold the same value but are separate arrays.
 */
package app.messaging;

public abstract class AttrIdArrays {
    public static final int[] stateAttrs;
    public static final int[] stateAttrsAlt;
    public static final int[] layoutAttrs;

    static {
        stateAttrs = new int[]{16842755};
        stateAttrsAlt = new int[]{16842755};
        layoutAttrs = new int[]{2130969302};
    }
}
