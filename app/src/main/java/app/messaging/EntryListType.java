package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Entry list that returns its items as an untyped ImmutableList.
 */
public interface EntryListType extends GraphQlNodeMarker {
    ImmutableList getItems();
}
