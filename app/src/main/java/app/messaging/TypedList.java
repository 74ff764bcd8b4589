package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TypedList extends GraphQlNodeMarker {
    String getType();
    ImmutableList getItems();
}
