package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Media list that returns its items as an untyped ImmutableList.
 */
public interface MediaList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
