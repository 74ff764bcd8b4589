package app.messaging;

/**
 * What every listener and marker of the plugins' event lists is: the listener interfaces
 * (onBoolean, onEvent, onGesture…) and the marker types that ClassIterables picks out of an
 * entry list by class all extend it. It has no members of its own.
 */
public interface EventBase {
}
