package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its attributes.
 */
public interface AttributeList extends GraphQlNodeMarker {
    ImmutableList getAttributes();
}
