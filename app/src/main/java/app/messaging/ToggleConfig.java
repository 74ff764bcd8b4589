/*
 * What a toggle's settings section lists: its entries, then its actions, and two flags. Compared
 * and hashed over all four, so a changed list or flag counts as a new config.
 */
package app.messaging;

import java.util.List;
import java.util.Objects;

public final class ToggleConfig {
    public final List entries;
    public final List actions;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ToggleConfig(List entries, List actions, boolean firstFlag, boolean secondFlag) {
        this.entries = entries;
        this.actions = actions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleConfig)) {
            return false;
        }
        ToggleConfig other = (ToggleConfig) obj;
        return Objects.equals(this.entries, other.entries) && Objects.equals(this.actions, other.actions)
                && this.firstFlag == other.firstFlag && this.secondFlag == other.secondFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.entries, this.actions, this.firstFlag, this.secondFlag);
    }
}
