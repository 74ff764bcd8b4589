/*
 * Mutable data-class model of one list row: three text lines, a position, a link URL and a
 * selection flag, all public and set after construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ListItemModel extends DataClassSuper implements Marker49 {
    public Integer position;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String linkUrl;
    public boolean isSelected;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // All six fields take part, so two items that differ only in isSelected are unequal.
            return (obj instanceof ListItemModel) && Preconditions2.areEqual(this.primaryText, ((ListItemModel) obj).primaryText) && Preconditions2.areEqual(this.secondaryText, ((ListItemModel) obj).secondaryText) && Preconditions2.areEqual(this.tertiaryText, ((ListItemModel) obj).tertiaryText) && Preconditions2.areEqual(this.position, ((ListItemModel) obj).position) && Preconditions2.areEqual(this.linkUrl, ((ListItemModel) obj).linkUrl) && this.isSelected == ((ListItemModel) obj).isSelected;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields with factor 31 in the order primaryText, secondaryText,
        // tertiaryText, position, linkUrl, then isSelected. Because the fields are public and
        // mutable, changing one after the item is placed in a hash set leaves it filed under its
        // old hash.
        int computeHashCode = ((((CoroutineUtils.hashTimes31(this.primaryText) + NullableHashes.hashOrZero(this.secondaryText)) * 31 + NullableHashes.hashOrZero(this.tertiaryText)) * 31 + ObjectHashes.hashOf(this.position)) * 31 + StringHashes.hashOrZero(this.linkUrl)) * 31;
        return BooleanHashHelper.computeHashCode(this.isSelected, computeHashCode);
    }

    public ListItemModel() {
        super(0);
    }
}
