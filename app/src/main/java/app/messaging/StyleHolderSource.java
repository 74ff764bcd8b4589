package app.messaging;

/**
 * A GraphQL node with an optional style holder subtree (WrapperHolder3 in tree form,
 * SectionsHolder in model form), the top of the chain down to a control's bundle.
 */
public interface StyleHolderSource extends GraphQlNodeMarker {
    StyleHolder6 getStyleHolder();
}
