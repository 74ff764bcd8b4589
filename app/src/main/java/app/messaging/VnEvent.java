package app.messaging;

/**
 * An event that a view model's listener is told of (VmListener.onVn).
 */
public interface VnEvent {
}
