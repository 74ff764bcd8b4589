/*
 * Pairs a Meta key and a RankingLoggingItem with an int count; equals checks key, item and count
 * in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;

public final class RankedItem extends DataClassSuper {
    public Meta key;
    public RankingLoggingItem item;
    public int count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof RankedItem) {
            RankedItem other = (RankedItem) obj;
            return Preconditions2.areEqual(this.key, other.key) && Preconditions2.areEqual(this.item, other.item) && this.count == other.count;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The key's hashNullable value seeds combineHash with the item, and the count is added at
        // the end with no multiplier, so a change of 1 in count shifts the hash by exactly 1.
        return StringFormatter3.combineHash(this.item, CoroutineUtils.hashNullable(this.key)) + this.count;
    }

    public RankedItem() {
        super(0);
    }
}
