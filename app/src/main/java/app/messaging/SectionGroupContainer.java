package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface SectionGroupContainer extends GraphQlNodeMarker {
    SectionGroup2 getChild();
}
