package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextItemListProvider extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getLabel();
}
