package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EnabledItems2 extends GraphQlNodeMarker {
    ImmutableList getItems();
    boolean isEnabled();
}
