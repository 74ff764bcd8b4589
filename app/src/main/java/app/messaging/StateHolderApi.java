package app.messaging;

/**
 * Holds an optional node with a state.
 */
public interface StateHolderApi {
    StateNodeApi getStateNode();
}
