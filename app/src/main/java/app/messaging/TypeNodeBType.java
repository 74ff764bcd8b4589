package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: kind, value, tag list, status text, subject text, id, name. Each implementer
 * gives the members it reads; the others stay empty.
 */
public interface TypeNodeBType extends GraphQlNodeMarker {
    default MetricKind getKind() {
        return null;
    }

    default boolean hasValue() {
        return false;
    }

    default int getValue() {
        return 0;
    }

    default ImmutableList getTagList() {
        return null;
    }

    default String getStatusText() {
        return null;
    }

    default String getSubjectText() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }

    default MatchDetailsType getDetails() {
        return null;
    }
}
