package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, count2, counts.
 */
public interface CountListProvider extends GraphQlNodeMarker {
    int getCount();

    CountProvider getCount2();

    ImmutableList getCounts();

    boolean hasCount();
}
