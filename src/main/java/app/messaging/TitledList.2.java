package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TitledList extends GraphQlNodeMarker {
    String getTitle();
    ImmutableList getItems();
}
