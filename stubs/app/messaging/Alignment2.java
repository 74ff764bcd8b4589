/*
 * Stand-in for the maker's UI component framework (not available): how a container places its
 * children along its main axis (and, through alignSelf, how one child places itself).
 */
package app.messaging;

import android.view.Gravity;

public enum Alignment2 {
    FLEX_START(Gravity.START),
    CENTER(Gravity.CENTER),
    FLEX_END(Gravity.END),
    SPACE_BETWEEN(Gravity.START),
    SPACE_AROUND(Gravity.CENTER),
    SPACE_EVENLY(Gravity.CENTER);

    /** The gravity along a horizontal axis; vertical() gives it for a vertical one. */
    public final int gravity;

    Alignment2(int gravity) {
        this.gravity = gravity;
    }

    public int vertical() {
        return gravity == Gravity.START ? Gravity.TOP : gravity == Gravity.END ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    public int horizontal() {
        return gravity == Gravity.CENTER ? Gravity.CENTER_HORIZONTAL : gravity;
    }
}
