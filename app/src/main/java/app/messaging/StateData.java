package app.messaging;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A real-time call session as its state holders see it: the flow of its state, and a refresh that
 * suspends until the session has fetched its state again.
 */
public interface StateData {
    MutableStateFlow getStateSource();

    Object refresh(Object reason, Continuation continuation);
}
