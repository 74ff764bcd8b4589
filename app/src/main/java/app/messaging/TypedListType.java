package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its typed values.
 */
public interface TypedListType extends GraphQlNodeMarker {
    ImmutableList getTypedValues();
}
