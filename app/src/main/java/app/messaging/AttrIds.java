/*
 * Holds three attribute-id arrays filled once when the class loads; primaryAttrs has five entries
 * and the other two have one each.
 */
package app.messaging;

public abstract class AttrIds {
    public static final int[] primaryAttrs;
    public static final int[] secondaryAttrs;
    public static final int[] tertiaryAttrs;

    static {
        // The first entry is the same id that AttrIdArrays.stateAttrs holds.
        primaryAttrs = new int[]{16842755, 2130968592, 2130969288, 2130969289, 2130971836};
        secondaryAttrs = new int[]{2130971106};
        tertiaryAttrs = new int[]{2130970443};
    }
}
