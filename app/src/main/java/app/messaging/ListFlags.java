/*
 * Value holder for a selection flag, an item list and enabled and pinned flags. Its equals and
 * hashCode compare all four public fields, and both visit them in the same order: isSelected,
 * items, isEnabled, isPinned.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListFlags extends DataClassSuper {
    public boolean isSelected;

    public List items;
    public boolean isEnabled;
    public boolean isPinned;

    /**
     * Sets no fields, so the booleans start false and items starts null until a caller assigns
     * them.
     */
    public ListFlags() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListFlags)) return false;
        ListFlags that = (ListFlags) other;
        if (this.isSelected != that.isSelected) return false;
        if (!EqualityHelper.areEqual(this.items, that.items)) return false;
        if (this.isEnabled != that.isEnabled) return false;
        return this.isPinned == that.isPinned;
    }

    @Override
    public int hashCode() {
        int result = BooleanHashHelper.booleanHash(this.isSelected);
        result = StringFormatter3.combineObjectHash(this.items, result);
        result = BooleanHashHelper.mixBooleanHash(this.isEnabled, result);
        result = BooleanHashHelper.combineBooleanHash(this.isPinned, result);
        return result;
    }
}
