/*
 * QuadSource holding a count, a title, a subtitle and an entries list, equal only when the count
 * and all three reference fields match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CountedListContent extends DataClassSuper implements QuadSource {
    public int count;
    public List entries;
    public String subtitle;
    public String title;

    public CountedListContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountedListContent) {
                CountedListContent countedListContent = (CountedListContent) obj;
                // The int count is compared first, a cheap check before the string and list
                // comparisons.
                if (this.count == countedListContent.count && Preconditions2.areEqual((Object) this.subtitle, (Object) countedListContent.subtitle) && Preconditions2.areEqual((Object) this.title, (Object) countedListContent.title) && Preconditions2.areEqual((Object) this.entries, (Object) countedListContent.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // count starts the chain. With count 2 and the subtitle and title terms at 0, the seed is
        // ((2 * 31 + 0) * 31 + 0) * 31 = 59582 before entries is folded in.
        return CoroutineUtils.combineListHash(this.entries, (MessagingHelpers2.safeHash(this.title) + ((MiscUtils.hashCodeOrZero(this.subtitle) + (this.count * 31)) * 31)) * 31);
    }
}
