package app.messaging;

/**
 * An event of a hatch kit session: the named events of HatchEvents, and the connected, loaded and
 * error events that a muse activity handles.
 */
public interface HatchEvent {
}
