/*
 * How much of a quicksnap tile shows at the screen's edge: hidden, a flyout peek, collapsed or
 * expanded, in that order (the dial's shadow stops go by the ordinal). visibleWidthRatio is the
 * share of the card's width that is on screen in the mode.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum FlyoutMode {
    HIDDEN(0.0f),
    FLYOUT(0.2f),
    COLLAPSED(0.4f),
    EXPANDED(1.0f);

    /** Every mode, in declaration order. */
    public static final List<FlyoutMode> ALL_MODES = Collections.unmodifiableList(Arrays.asList(values()));

    public final float visibleWidthRatio;

    FlyoutMode(float visibleWidthRatio) {
        this.visibleWidthRatio = visibleWidthRatio;
    }
}
