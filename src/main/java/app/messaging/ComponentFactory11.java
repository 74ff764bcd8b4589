/*
 * Static shortcuts that build SizedSpec and ComponentSpec objects by forwarding a few caller
 * arguments and filling the other constructor slots with fixed values. The slots are positional,
 * so several methods put an argument into a slot that has a different parameter name elsewhere.
 * createSizedSpec and createFullSpec pass every slot through, so they serve as the reference for
 * the mappings traced below.
 */
package app.messaging;

public abstract class ComponentFactory11 {
    public static final SizedSpec createSizedSpec(ComponentContext c, ScrollPolicy node, int width, int height, boolean weight, boolean focusable) {
        return new SizedSpec(c, node, null, null, width, height, weight, false, focusable);
    }

    /**
     * The caller's height lands in the slot that createSizedSpec uses for width, and the constant
     * 2 fills the height slot.
     */
    public static final SizedSpec createCountSpec(ComponentContext c, ScrollPolicy node, int height, boolean weight, boolean focusable) {
        return new SizedSpec(c, node, null, null, height, 2, weight, false, focusable);
    }

    /**
     * The only SizedSpec builder that fills the gap slot, and that fills the eighth slot from
     * weight2 where the others pass false.
     */
    public static final SizedSpec createFloatSpec(ComponentContext c, ScrollPolicy node, Float gap, int width, int height, boolean weight, boolean focusable, boolean weight2) {
        return new SizedSpec(c, node, null, gap, width, height, weight, weight2, focusable);
    }

    public static final ComponentSpec createFullSpec(ComponentScope2 scope, ComponentContext c, ScrollPolicy node, ComponentSize2 crossAxisWrap, CrossAxisWrapMode size, Float gap, int width, int height, int weight, boolean focusable, boolean isSpecial, boolean isChecked, boolean focusable2, boolean shouldHandleClick) {
        // Only size goes through this check before construction.
        Preconditions2.A0l(size, 9);
        return new ComponentSpec(scope, c, node, crossAxisWrap, size, gap, width, height, weight, focusable, isSpecial, isChecked, focusable2, shouldHandleClick);
    }

    /**
     * Wrap and gap are null and the first int slot is 0; focusable lands in the slot that
     * createFullSpec uses for isSpecial.
     */
    public static final ComponentSpec createNoWrapSpec(ComponentScope2 scope, ComponentContext c, ScrollPolicy node, CrossAxisWrapMode size, int height, int weight, boolean focusable, boolean shouldHandleClick) {
        return new ComponentSpec(scope, c, node, null, size, null, 0, height, weight, false, focusable, false, false, shouldHandleClick);
    }

    /**
     * The ints shift one slot left against createFullSpec: height goes to the width slot, weight
     * to the height slot and count to the weight slot; focusable lands in the shouldHandleClick
     * slot.
     */
    public static final ComponentSpec createNoWrapCountSpec(ComponentContext c, ScrollPolicy node, int height, int weight, int count, boolean isSpecial, boolean focusable) {
        CrossAxisWrapMode size = CrossAxisWrapMode.NoWrap;
        return new ComponentSpec(null, c, node, null, size, null, height, weight, count, false, isSpecial, false, false, focusable);
    }

    /**
     * Same result as createWrapStyleSpec called with NoWrap.
     */
    public static final ComponentSpec createNoWrapMinSpec(ComponentContext c, ScrollPolicy node, int height, boolean isSpecial, boolean focusable) {
        CrossAxisWrapMode size = CrossAxisWrapMode.NoWrap;
        return new ComponentSpec(null, c, node, null, size, null, 0, Integer.MIN_VALUE, height, false, isSpecial, false, false, focusable);
    }

    /**
     * Same result as createWrapStyleSpec called with MatchFirstChild.
     */
    public static final ComponentSpec createMatchFirstSpec(ComponentContext c, ScrollPolicy node, int height, boolean isSpecial, boolean focusable) {
        CrossAxisWrapMode size = CrossAxisWrapMode.MatchFirstChild;
        return new ComponentSpec(null, c, node, null, size, null, 0, Integer.MIN_VALUE, height, false, isSpecial, false, false, focusable);
    }

    /**
     * Differs from createOneNoWrapSpec only by passing true in the isChecked slot.
     */
    public static final ComponentSpec createSingleNoWrapSpec(ComponentContext c, ScrollPolicy node, int height, boolean isSpecial, boolean focusable) {
        CrossAxisWrapMode size = CrossAxisWrapMode.NoWrap;
        return new ComponentSpec(null, c, node, null, size, null, 1, Integer.MIN_VALUE, height, false, isSpecial, true, false, focusable);
    }

    public static final ComponentSpec createOneNoWrapSpec(ComponentContext c, ScrollPolicy node, int height, boolean isSpecial, boolean focusable) {
        CrossAxisWrapMode size = CrossAxisWrapMode.NoWrap;
        return new ComponentSpec(null, c, node, null, size, null, 1, Integer.MIN_VALUE, height, false, isSpecial, false, false, focusable);
    }

    /**
     * Puts 0 and Integer.MIN_VALUE in the first two int slots and the caller's height in the
     * weight slot.
     */
    public static final ComponentSpec createWrapStyleSpec(ComponentContext c, ScrollPolicy node, CrossAxisWrapMode size, int height, boolean isSpecial, boolean focusable) {
        return new ComponentSpec(null, c, node, null, size, null, 0, Integer.MIN_VALUE, height, false, isSpecial, false, false, focusable);
    }
}
