package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node whose getMedia returns an untyped ImmutableList.
 */
public interface IdListBase extends GraphQlNodeMarker {
    ImmutableList getMedia();
}
