package app.messaging;

/**
 * A model with an optional state node.
 */
public interface StateHolder25Api {
    StateNode8Api getStateNode();
}
