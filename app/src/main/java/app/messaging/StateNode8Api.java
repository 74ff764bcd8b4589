package app.messaging;

/**
 * A model with an optional name reference and a boolean state that may be absent (hasState tells
 * an absent state from a stored false).
 */
public interface StateNode8Api {
    NameRefApi getNameRef();

    boolean hasState();

    boolean isStateSet();
}
