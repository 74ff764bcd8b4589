/*
 * A notice in a sorted list, holding an insertion position and a long sort key that the
 * SortedNoticeBase getters return. Equality, hashing and the text form all use exactly these two
 * fields, so two notices with the same position and key are interchangeable.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AboveCutoverNotice extends DataClassSuper implements SortedNoticeBase {
    public int insertAt;
    public long sortKey;

    public AboveCutoverNotice() {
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
            if (!(obj instanceof AboveCutoverNotice) || this.insertAt != ((AboveCutoverNotice) obj).insertAt || this.sortKey != ((AboveCutoverNotice) obj).sortKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with insertAt times 31, for example 62 for insertAt 2, and then
        // sortKey is folded in, so both fields that equals compares take part.
        return HatchChatUtils.hashLongInto(this.sortKey, this.insertAt * 31);
    }

    @Override
    public String toString() {
        StringBuilder append = CollectionFactory.startBuilderWithInt(this.insertAt, "AboveCutoverNotice(insertAt=");
        return MixedHelper.appendLastLong(", sortKey=", append, this.sortKey);
    }
}
