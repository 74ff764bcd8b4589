package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: flag, page info list.
 */
public interface PageInfoList extends GraphQlNodeMarker {
    StringFlagHolder getFlag();

    ImmutableList getPageInfoList();
}
