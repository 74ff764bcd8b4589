package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its tags.
 */
public interface TagList8 extends GraphQlNodeMarker {
    ImmutableList getTags();
}
