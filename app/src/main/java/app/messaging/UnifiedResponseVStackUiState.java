/*
 * Holds a vertical stack's items, a maximum visible item count and a format for see-more text,
 * with equality, a hash and a string over those three.
 */
package app.messaging;

import java.util.List;

public final class UnifiedResponseVStackUiState {
    public List items;
    public int maxVisibleItems;
    public String seeMoreTextFormat;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedResponseVStackUiState) {
                UnifiedResponseVStackUiState other = (UnifiedResponseVStackUiState) obj;
                if (Preconditions2.areEqual(items, other.items) && maxVisibleItems == other.maxVisibleItems
                        && Preconditions2.areEqual(seeMoreTextFormat, other.seeMoreTextFormat)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant term from BooleanHashHelper.defaultHash() is added to the items hash before
        // the count, so it shifts every hash by the same amount and never tells two states apart.
        int i = ((CoroutineUtils.nullableHash(items) + BooleanHashHelper.defaultHash()) * 31 + this.maxVisibleItems) * 31;
        return IteratorUtil.hashWithSeed(seeMoreTextFormat, i);
    }

    @Override
    public final String toString() {
        List list = this.items;
        int i = this.maxVisibleItems;
        String str = this.seeMoreTextFormat;
        StringBuilder f = CollectionFactory.startBuilderObject(list, "UnifiedResponseVStackUiState(items=");
        f.append(", enableTruncation=");
        // enableTruncation has no backing field and always prints as false.
        f.append(false);
        f.append(", maxVisibleItems=");
        f.append(i);
        return MiscUtils.appendPair(", seeMoreTextFormat=", str, f);
    }
}
