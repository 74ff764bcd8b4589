package app.messaging;

/**
 * A GraphQL node with: inner, title.
 */
public interface ContainerParent extends GraphQlNodeMarker {
    DualLabelParent getInner();

    String getTitle();
}
