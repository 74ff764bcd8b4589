package app.messaging;

/**
 * An event that a view model's listener is told of (VmListener.onVm).
 */
public interface VmEvent {
}
