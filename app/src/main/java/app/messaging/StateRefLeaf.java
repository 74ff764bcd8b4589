package app.messaging;

/**
 * A GraphQL node with: state.
 */
public interface StateRefLeaf extends GraphQlNodeMarker {
    StateParent getState();
}
