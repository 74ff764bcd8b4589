package app.messaging;

/**
 * The state of a controller (AtomicFlagHolder holds it beside its presenter).
 */
public final class ControllerState {
}
