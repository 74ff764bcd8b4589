/*
 * Node interface pairing an immutable list of items with a label string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LabeledItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getLabel();
}
