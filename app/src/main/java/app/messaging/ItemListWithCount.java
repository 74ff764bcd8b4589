package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListWithCount extends GraphQlNodeMarker {
    ImmutableList getItemList();
    int getItemCount();
}
