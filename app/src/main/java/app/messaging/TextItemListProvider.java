package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextItemListProvider extends GraphQlNodeMarker {
    ImmutableList getItems();
    default ImmutableList getTextItems() { return null; }
    String getLabel();
    default String getDisplayText() { return null; }
}
