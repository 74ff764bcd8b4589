/*
 * Groups a list of MatchDetails nodes with a MatchResult2 status and a MatchType type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MatchHolder extends GraphQLTreeNode implements AttachmentModel3 {
    public MatchHolder(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ImmutableList getMatchDetails() {
        // Returns a raw ImmutableList built from MatchDetails nodes, so callers cast each element.
        return getCachedTreeList(-1017666768, MatchDetails.class, -902671175);
    }

    @Override
    public MatchResult2 getStatus() {
        // Both enum reads pass the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant with the key
        // and cast the result back.
        return (MatchResult2) getCachedEnum(-357809204,
                MatchResult2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MatchType getType() {
        return (MatchType) getCachedEnum(1078170489, MatchType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
