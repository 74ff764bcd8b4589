package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: ranges, summary.
 */
public interface TextRangeListModel extends SocialLinks {
    ImmutableList getRanges();

    String getSummary();
}
