/*
 * How a toggle control is drawn: the status indicator it carries (or null), whether it is compact,
 * whether the indicator shows, and whether it animates. ControlState compares styles by value.
 */
package app.messaging;

import java.util.Objects;

public final class ControlStyle {
    public final StatusIndicatorState indicator;
    public final boolean compact;
    public final boolean showIndicator;
    public final boolean animating;

    public ControlStyle(StatusIndicatorState indicator, boolean compact, boolean showIndicator, boolean animating) {
        this.indicator = indicator;
        this.compact = compact;
        this.showIndicator = showIndicator;
        this.animating = animating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlStyle)) {
            return false;
        }
        ControlStyle other = (ControlStyle) obj;
        return Objects.equals(indicator, other.indicator) && compact == other.compact
                && showIndicator == other.showIndicator && animating == other.animating;
    }

    @Override
    public int hashCode() {
        return Objects.hash(indicator, compact, showIndicator, animating);
    }

    @Override
    public String toString() {
        return "ControlStyle(indicator=" + indicator + ", compact=" + compact + ", showIndicator="
                + showIndicator + ", animating=" + animating + ")";
    }
}
