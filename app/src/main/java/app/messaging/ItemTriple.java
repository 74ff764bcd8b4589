package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemTriple extends GraphQlNodeMarker {
    ImmutableList getItems();
    ItemExtra getExtra();
    ImmutableList getOthers();
}
