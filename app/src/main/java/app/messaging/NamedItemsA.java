package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedItemsA extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getId();
    String getName();
}
