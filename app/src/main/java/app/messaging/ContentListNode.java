/*
 * Returns the items list with each element read as ContentHolderNode, so every item carries an
 * optional caption holder and link holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContentListNode extends GraphQlTree implements ContentListFields {
    public ContentListNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-1386084775, ContentHolderNode.class, 1127278356);
    }
}
