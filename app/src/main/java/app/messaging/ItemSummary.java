/*
 * Immutable summary of title, subtitle, details and status, all stored unchecked. Equality
 * compares the strings by value and status by reference. The hash chains title, subtitle and
 * details, then folds in status last.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ItemSummary extends DataClassSuper {
    public final String title;
    public final String subtitle;
    public final Status status;
    public final String details;

    /**
     * status comes first among the arguments even though it is declared third, and the three
     * strings follow in field order: title, subtitle, details.
     */
    public ItemSummary(Status status, String str, String str2, String str3) {
        super(0);
        this.title = str;
        this.subtitle = str2;
        this.details = str3;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSummary)) {
            return false;
        }
        ItemSummary itemSummary = (ItemSummary) obj;
        return Preconditions2.areEqual(this.title, itemSummary.title) && Preconditions2.areEqual(this.subtitle, itemSummary.subtitle) && Preconditions2.areEqual(this.details, itemSummary.details) && this.status == itemSummary.status;
    }

    @Override
    public int hashCode() {
        // The subtitle is mixed onto the title hash, details is added, the total is multiplied by
        // 31, and status is folded in last.
        return CoroutineUtils.combineHash(this.status, (MiscUtils.hashCodeOrZero(this.details) + StringFormatter3.mixStringHash(this.subtitle, CoroutineUtils.stringHash(this.title))) * 31);
    }
}
