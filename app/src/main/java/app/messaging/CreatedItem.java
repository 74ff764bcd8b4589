package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CreatedItem extends GraphQlNodeMarker {
    ImmutableList getItems();
    LabelSource4 getLabelSource();
    String getTitle();
    long getCreationTime();
}
