package app.messaging;

import java.util.List;

/**
 * Rate-limited list state carrying the list items, the first visible scroll index and
 * rateLimitUntilTime. All three fields are compared in equality, hashed and printed under the
 * RateLimited label.
 */
public final class ListRateLimited extends ListStateBase {
    public int firstVScrollIndex;

    public int rateLimitUntilTime;

    public List listItems;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ListRateLimited && Preconditions2.areEqual(this.listItems, ((ListRateLimited) other).listItems) && this.firstVScrollIndex == ((ListRateLimited) other).firstVScrollIndex && this.rateLimitUntilTime == ((ListRateLimited) other).rateLimitUntilTime;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash is added to the index, multiplied by 31, and rateLimitUntilTime is added
        // last. For example, with list hash 10, index 2 and time 7: (10+2)*31+7 = 379.
        return ((CoroutineUtils.hashOrZero(this.listItems) + this.firstVScrollIndex) * 31) + this.rateLimitUntilTime;
    }

    @Override
    public String toString() {
        return BundleReader.appendIntField(", rateLimitUntilTime=", CollectionFactory.newBuilderAfter(this.listItems, "RateLimited(listItems=").append(", firstVScrollIndex=").append(this.firstVScrollIndex), this.rateLimitUntilTime);
    }
}
