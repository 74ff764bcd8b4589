package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: ranges, summary.
 */
public interface TextRangeListModel extends GraphQlNodeMarker {
    ImmutableList getRanges();

    String getSummary();
}
