package app.messaging;

/**
 * A GraphQL node with: annotation list.
 */
public interface AnnotationHolderBase extends GraphQlNodeMarker {
    AnnotationListBase getAnnotationList();
}
