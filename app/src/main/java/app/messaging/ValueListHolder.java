package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its values.
 */
public interface ValueListHolder extends GraphQlNodeMarker {
    ImmutableList getValues();
}
