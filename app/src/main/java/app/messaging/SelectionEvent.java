/*
 * A mutable list item for one card. equals walks its seven fields in a fixed order and returns at
 * the first mismatch. hashCode seeds from title and folds in the rest.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SelectionEvent extends DataClassSuper implements ListItem {
    public boolean pinned;
    public CardKind kind;
    public String title;
    public String description;
    public String subtitle;
    public String imageUrl;
    public ImmutableList vitals;

    public SelectionEvent() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionEvent)) {
            return false;
        }
        SelectionEvent that = (SelectionEvent) other;
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.description, that.description)) {
            return false;
        }
        // kind is a CardKind compared by identity rather than through Equality.
        if (this.kind != that.kind) {
            return false;
        }
        if (!Equality.areEqual(this.vitals, that.vitals)) {
            return false;
        }
        if (this.pinned != that.pinned) {
            return false;
        }
        return Equality.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // The hash order of title, imageUrl, description, kind, vitals, pinned and subtitle
        // mirrors the order in equals; a new field should go into both methods at the same
        // position.
        int result = HashCodes.stringSeed(this.title);
        int result2 = (ArgChecks.mixString(this.imageUrl, result) + StringHashes.hashString(this.description)) * 31;
        int result3 = ArgChecks.mixObject(this.kind, result2);
        int result4 = ArgChecks.mixObject(this.vitals, result3);
        return BooleanHashHelper.mixBoolean(this.pinned, result4) + NullableHashes.stringHashOrZero(this.subtitle);
    }

}
