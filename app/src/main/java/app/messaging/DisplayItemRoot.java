package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface DisplayItemRoot extends GraphQlNodeMarker {
    DisplayItemHolder getChild();
}
