/*
 * A list of IdentifiedItem2 entries together with subtitle and description strings, each read by
 * its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListFields extends TreeJNI implements ItemListModel6 {
    @Override
    public ImmutableList getItems() {
        // The return type is the raw ImmutableList, so the element type is not checked at compile
        // time.
        return super.getCachedTreeList(1555005190, IdentifiedItem2.class, 368141530);
    }

    @Override
    public String getSubtitle() {
        return super.getCachedNullableString(1402633315);
    }

    @Override
    public String getDescription() {
        return super.getCachedNullableString(108712636);
    }

    public ItemListFields(int i, int[] is) {
        super(i, is);
    }
}
