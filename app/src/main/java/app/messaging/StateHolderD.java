package app.messaging;

/**
 * A node holding one state child (the tree under one key), which models give as their own node
 * types; StateHolderB reads the same child as getStateB.
 */
public interface StateHolderD extends GraphQlNodeMarker {
    GraphQlNodeMarker getStateC();
}
