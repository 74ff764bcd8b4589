package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Node that returns its colors as an untyped ImmutableList.
 */
public interface ColorListLike extends GraphQlNodeMarker {
    ImmutableList getColors();
}
