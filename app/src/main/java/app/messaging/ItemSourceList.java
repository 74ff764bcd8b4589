package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemSourceList extends GraphQlNodeMarker {
    ImmutableList getItems();
    NamedSource getSource();
}
