package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its annotations.
 */
public interface AnnotationList extends GraphQlNodeMarker {
    ImmutableList getAnnotations();
}
