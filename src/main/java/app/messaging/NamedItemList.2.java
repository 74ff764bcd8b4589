package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getLabel();
}
