package app.messaging;

/**
 * A GraphQL node with: annotation list.
 */
public interface AnnotationListHolder extends GraphQlNodeMarker {
    AnnotationList getAnnotationList();
}
