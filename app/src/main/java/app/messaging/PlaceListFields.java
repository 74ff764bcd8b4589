package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its place links.
 */
public interface PlaceListFields extends GraphQlNodeMarker {
    ImmutableList getPlaceLinks();
}
