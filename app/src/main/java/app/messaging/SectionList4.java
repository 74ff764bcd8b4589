package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its sections.
 */
public interface SectionList4 extends GraphQlNodeMarker {
    ImmutableList getSections();
}
