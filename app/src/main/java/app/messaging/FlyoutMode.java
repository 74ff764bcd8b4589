/*
 * How much of a quicksnap tile shows at the screen's edge: hidden, collapsed, expanded, or flown
 * out whole, in that order (the peek's resting offsets and sizes, and the dial's shadow stops, are
 * indexed by the ordinal). visibleWidthRatio is the share of the card's width that is on screen.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum FlyoutMode {
    HIDDEN(0.0f),
    COLLAPSED(0.4f),
    EXPANDED(1.0f),
    FLYOUT(1.0f);

    /** Every mode, in declaration order. */
    public static final List<FlyoutMode> ALL_MODES = Collections.unmodifiableList(Arrays.asList(values()));

    public final float visibleWidthRatio;

    FlyoutMode(float visibleWidthRatio) {
        this.visibleWidthRatio = visibleWidthRatio;
    }
}
