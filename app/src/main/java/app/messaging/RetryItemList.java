package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RetryItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
    RetryProvider getRetryProvider();
}
