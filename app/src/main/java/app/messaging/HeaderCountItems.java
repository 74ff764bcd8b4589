package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HeaderCountItems extends GraphQlNodeMarker {
    TitleTextHolder getHeader();
    int getCount();
    ImmutableList getItems();
}
