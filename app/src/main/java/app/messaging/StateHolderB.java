package app.messaging;

/**
 * A node holding one state child (the tree under one key), which models give as their own node
 * types.
 */
public interface StateHolderB extends GraphQlNodeMarker {
    GraphQlNodeMarker getStateB();
}
