package app.messaging;

/**
 * A message's delivery status details, as a details state and the status holders keep them.
 */
public final class StatusInfo {
}
