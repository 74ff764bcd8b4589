package app.messaging;

/**
 * A store of a screen's state that actions go through: dispatch hands it an action, getState and
 * getCurrentSnapshot read what it holds now, and finish ends it.
 */
public interface ActionStore {

    void dispatch(Object action);

    Object getState();

    Object getCurrentSnapshot();

    void finish();
}
