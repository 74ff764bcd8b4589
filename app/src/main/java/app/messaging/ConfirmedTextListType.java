package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its confirmed text and the request info holders that go with it.
 */
public interface ConfirmedTextListType extends GraphQlNodeMarker {
    ConfirmedTextType getConfirmedText();

    ImmutableList getRequestInfoHolders();
}
