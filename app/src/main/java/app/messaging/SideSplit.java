/*
 * Builds a split from an anchor target, setting the target's side to RIGHT and the ratio to a
 * fixed value.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SideSplit {
    public float ratio;
    public SplitAnchor anchor;

    /**
     * Mutates the passed target before wrapping it, so the caller's object changes as well.
     */
    public static final SideSplit create(SplitTarget anchor) {
        anchor.side = Side.RIGHT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SideSplit split = new SideSplit();
        split.anchor = anchor;
        split.ratio = 33.333336F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return split;
    }
}
