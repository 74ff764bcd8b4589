/*
 * Holds an insertion position and a long sort key behind the SortedNoticeBase getters, with value
 * equality over both fields. It matches AboveCutoverNotice field for field but is a separate type,
 * so the instanceof check means an instance never equals one of those.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BelowLastPlaceholder extends DataClassSuper implements SortedNoticeBase {
    public int insertAt;
    public long sortKey;

    public BelowLastPlaceholder() {
        super(0);
    }

    @Override
    public int getInsertAt() {
        return this.insertAt;
    }

    @Override
    public long getSortKey() {
        return this.sortKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BelowLastPlaceholder) || this.insertAt != ((BelowLastPlaceholder) obj).insertAt || this.sortKey != ((BelowLastPlaceholder) obj).sortKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from insertAt * 31, for example 93 for insertAt 3, before sortKey is
        // mixed in, which keeps it in step with equals.
        return HatchChatUtils.hashLongInto(this.sortKey, this.insertAt * 31);
    }

    @Override
    public String toString() {
        StringBuilder append = CollectionFactory.startBuilderWithInt(this.insertAt, "BelowLastPlaceholder(insertAt=");
        return MixedHelper.appendLastLong(", sortKey=", append, this.sortKey);
    }
}
