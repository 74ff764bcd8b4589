package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: ranges, type name.
 */
public interface MentionRangeListNodeApi extends GraphQlNodeMarker {
    ImmutableList getRanges();

    String getTypeName();
}
