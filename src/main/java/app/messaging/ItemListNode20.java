/*
 * Item list record holding a list of TimeNode4 elements, a status child built as StatusNode17, and
 * a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode20 extends TreeWithGraphQL implements ItemListFields4 {
    public ItemListNode20(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ItemListFields
    public final ImmutableList getItems() {
        return getCachedTreeList(-2040088994, TimeNode4.class);
    }

    @Override // app.messaging.ItemListFields
    public final StatusFields2 getItemStatus() {
        return (StatusFields2) getCachedStatusTree(StatusNode17.class, 1938734562);
    }

    @Override // app.messaging.ItemListFields
    public final boolean hasItemCount() {
        // Presence check on one key; getCount does not read that key here but delegates to a
        // helper instead.
        return hasFieldValue(94851343);
    }

    @Override // app.messaging.ItemListFields
    public final int getCount() {
        // The count comes from ThreadSettingsHelpers applied to this node, not from a keyed field
        // read in this class.
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
