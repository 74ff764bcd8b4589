package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedItemsC extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getId();
    String getName();
}
