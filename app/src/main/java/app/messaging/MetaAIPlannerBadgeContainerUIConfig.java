/*
 * Holds a mutable per-action badge limit, 3 by default, and compares, hashes and prints by that
 * limit alone.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MetaAIPlannerBadgeContainerUIConfig {
    public int maxBadgesPerAction;

    public MetaAIPlannerBadgeContainerUIConfig() {
        this.maxBadgesPerAction = 3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAIPlannerBadgeContainerUIConfig) && this.maxBadgesPerAction == ((MetaAIPlannerBadgeContainerUIConfig) obj).maxBadgesPerAction;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the limit itself; for example, a default instance hashes to 3.
        return this.maxBadgesPerAction;
    }

    /**
     * Ignores its argument and leaves maxBadgesPerAction at 0.
     */
    public MetaAIPlannerBadgeContainerUIConfig(int i) {
    }

    public String toString() {
        return Strings2.concatWithInt("MetaAIPlannerBadgeContainerUIConfig(maxBadgesPerAction=", ")", this.maxBadgesPerAction);
    }
}
