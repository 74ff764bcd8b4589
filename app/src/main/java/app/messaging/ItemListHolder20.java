package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of items; the element type is raw.
 */
public interface ItemListHolder20 extends GraphQlNodeMarker {
    ImmutableList getItems();

    default ImmutableList<LabelHolder> getAttachments() {
        return null;
    }

    default boolean isEmpty() {
        return false;
    }

    default int getCount() {
        return 0;
    }
}
