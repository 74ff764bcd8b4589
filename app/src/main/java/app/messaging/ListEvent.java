package app.messaging;

/**
 * An event of a list, kept with the list source it came from (see ListHolder36).
 */
public final class ListEvent {
}
