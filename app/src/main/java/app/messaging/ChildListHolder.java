package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChildListHolder extends GraphQlNodeMarker {
    /**
     * Raw ImmutableList of children: it cannot be modified, and its element type is unchecked.
     */
    ImmutableList getChildren();
}
