package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Collection that returns its items as an untyped ImmutableList.
 */
public interface ItemCollectionBase2 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
