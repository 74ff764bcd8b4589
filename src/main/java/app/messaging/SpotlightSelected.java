/*
 * Input value for a chosen spotlight item with its index and a max index; all three fields drive
 * equality and hashing, while the onboarding flag always prints false.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.SpotlightItem;

public final class SpotlightSelected extends InputData {
    public SpotlightItem spotlightItem;
    public int itemIndex;
    public int maxIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpotlightSelected)) return false;
        SpotlightSelected other = (SpotlightSelected) o;
        return Preconditions2.areEqual(spotlightItem, other.spotlightItem)
                && itemIndex == other.itemIndex
                && maxIndex == other.maxIndex;
    }

    @Override
    public int hashCode() {
        // Index is added to the item hash before scaling by 31, then maxIndex; for example item
        // hash h, index 2 and max 5 give 31*(2+h)+5 before a final scale and the constant helper
        // hash.
        int hash = 31 * (itemIndex + CoroutineUtils.hashOrZero(spotlightItem))
                + maxIndex;
        return hash * 31 + BooleanHashHelper.constantHash();
    }

    @Override
    public String toString() {
        SpotlightItem spotlightItem = this.spotlightItem;
        int itemIndex = this.itemIndex;
        int maxIndex = this.maxIndex;
        StringBuilder sb = CollectionFactory.prefixedBuilder(spotlightItem, "Spotlight(spotlightItem=");
        AppHelpers.appendItemIndex(sb, itemIndex);
        sb.append(", maxIndex=");
        sb.append(maxIndex);
        return ContinuationHelper.appendFlag(", isStartingWithMemuOnboarding=", sb, false);
    }
}
