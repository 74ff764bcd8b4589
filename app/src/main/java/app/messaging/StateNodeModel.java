package app.messaging;

/**
 * A GraphQL node with: state.
 */
public interface StateNodeModel extends GraphQlNodeMarker {
    TimespanHolderModel getState();
}
