package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EnabledItems extends GraphQlNodeMarker {
    ImmutableList getItems();
    boolean isEnabled();
}
