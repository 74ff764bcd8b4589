package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextItemsSub extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getText();
    String getSubtitle();
}
