package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextItems extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    ImmutableList getItems();
}
