/*
 * Stand-in for the maker's UI component framework (not available): how a container places its
 * children across its main axis.
 */
package app.messaging;

import android.view.Gravity;

public enum Alignment3 {
    FLEX_START(Gravity.START),
    CENTER(Gravity.CENTER),
    FLEX_END(Gravity.END),
    STRETCH(Gravity.FILL),
    /**
     * BASELINE here sits at the start edge; flexbox would line children up on their text
     * baselines.
     */
    BASELINE(Gravity.START),
    SPACE_BETWEEN(Gravity.START);

    public final int gravity;

    Alignment3(int gravity) {
        this.gravity = gravity;
    }

    public int vertical() {
        switch (this) {
            case FLEX_START: case BASELINE: case SPACE_BETWEEN: return Gravity.TOP;
            case FLEX_END: return Gravity.BOTTOM;
            case STRETCH: return Gravity.FILL_VERTICAL;
            default: return Gravity.CENTER_VERTICAL;
        }
    }

    public int horizontal() {
        switch (this) {
            case FLEX_START: case BASELINE: case SPACE_BETWEEN: return Gravity.START;
            case FLEX_END: return Gravity.END;
            case STRETCH: return Gravity.FILL_HORIZONTAL;
            default: return Gravity.CENTER_HORIZONTAL;
        }
    }
}
