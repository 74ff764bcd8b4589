/*
 * Holds a mutable cap on visible items, 3 by default; equality and hashing depend only on that
 * cap.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class VStackUIConfig {
    public int maxVisibleItems;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VStackUIConfig) && this.maxVisibleItems == ((VStackUIConfig) obj).maxVisibleItems;
        }
        return true;
    }

    public VStackUIConfig() {
        this.maxVisibleItems = 3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public int hashCode() {
        // The first term takes no input from this instance, so only maxVisibleItems varies the
        // hash.
        return (BooleanHashHelper.defaultHash() * 31) + this.maxVisibleItems;
    }

    public String toString() {
        int i = this.maxVisibleItems;
        // Prints under the label MetaAIVStackUIConfig, with enableTruncation always false because
        // no field backs it.
        return BundleReader.appendIntField(", maxVisibleItems=", ProviderFactory.startBuilderBoolean("MetaAIVStackUIConfig(enableTruncation=", false), i);
    }

    public VStackUIConfig(int i) {
    }
}
