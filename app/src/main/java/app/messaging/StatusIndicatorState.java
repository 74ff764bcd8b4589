/*
 * The status a toggle's indicator shows; level is one of the IndicatorLevel values, and a toggle
 * hides the indicator for the none and low levels.
 */
package app.messaging;

import java.util.Objects;

public final class StatusIndicatorState {
    public final Integer level;

    public StatusIndicatorState(Integer level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj
                || (obj instanceof StatusIndicatorState && Objects.equals(level, ((StatusIndicatorState) obj).level));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(level);
    }

    @Override
    public String toString() {
        return "StatusIndicatorState(level=" + level + ")";
    }
}
