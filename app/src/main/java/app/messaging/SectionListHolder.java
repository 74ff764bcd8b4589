package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Returns this node's sections as a raw immutable list.
 */
public interface SectionListHolder extends GraphQlNodeMarker {
    ImmutableList getSections();
}
