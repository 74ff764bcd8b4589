/*
 * An immutable list item carrying the full set of card fields, all assigned once by the
 * twelve-argument constructor. equals compares every field and stops at the first difference.
 * hashCode seeds from title and folds each following field into a running int, most steps scaling
 * by 31, in the same order as equals. Nothing is checked on the way in, so whatever references the
 * caller passes, null included, are stored as given.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CardDetails extends DataClassSuper implements ListItem {
    public final String title;
    public final String subtitle;
    public final String description;
    public final CardKind kind;
    public final ImmutableList vitals;
    public final Boolean flag;
    public final Long expiresAt;
    public final String imageUrl;
    public final boolean pinned;
    public final String footer;
    public final long timestamp;
    public final boolean dismissed;

    /**
     * The parameter order differs from the field order: kind, flag and expiresAt come first,
     * timestamp sits between vitals and the booleans, and pinned precedes dismissed. Callers must
     * match this order, because several neighbouring parameters share a type and a swap would
     * still compile.
     */
    public CardDetails(CardKind kind, Boolean flag, Long expiresAt, String title, String subtitle, String description, String imageUrl, String footer, ImmutableList vitals, long timestamp, boolean pinned, boolean dismissed) {
        super(0);
        this.vitals = vitals;
        this.timestamp = timestamp;
        this.dismissed = dismissed;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.kind = kind;
        this.flag = flag;
        this.expiresAt = expiresAt;
        this.imageUrl = imageUrl;
        this.pinned = pinned;
        this.footer = footer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDetails)) {
            return false;
        }
        CardDetails that = (CardDetails) other;
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!Equality.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.kind != that.kind) {
            return false;
        }
        if (!Equality.areEqual(this.vitals, that.vitals)) {
            return false;
        }
        // flag and expiresAt are boxed, so they go through Equality like the strings rather than
        // through !=.
        if (!Equality.areEqual(this.flag, that.flag)) {
            return false;
        }
        if (!Equality.areEqual(this.expiresAt, that.expiresAt)) {
            return false;
        }
        if (!Equality.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (this.pinned != that.pinned) {
            return false;
        }
        if (!Equality.areEqual(this.footer, that.footer)) {
            return false;
        }
        // timestamp and dismissed are primitives and are compared last.
        if (this.timestamp != that.timestamp) {
            return false;
        }
        return this.dismissed == that.dismissed;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.stringSeed(this.title);
        int result2 = (HashMixer.mixString(this.subtitle, result) + StringHashes.hashString(this.description)) * 31;
        int result3 = HashMixer.mixObject(this.kind, result2);
        int result4 = (((HashMixer.mixObject(this.vitals, result3) + HashMixer.hashOrZero(this.flag)) * 31
                + HashMixer.hashOrZero(this.expiresAt)) * 31 + StringHashes.hashString(this.imageUrl)) * 31;
        int result5 = (BooleanHashHelper.mixBoolean(this.pinned, result4) + NullableHashes.stringHashOrZero(this.footer)) * 31;
        // timestamp is mixed in as a long, and dismissed then closes the hash.
        int result6 = LongHashes.mixLong(this.timestamp, result5);
        return BooleanHashHelper.addBoolean(this.dismissed, result6);
    }

}
