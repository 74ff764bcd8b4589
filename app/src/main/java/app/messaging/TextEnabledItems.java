package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextEnabledItems extends GraphQlNodeMarker {
    String getText();
    boolean isEnabled();
    ImmutableList getItems();
}
