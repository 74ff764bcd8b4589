package app.messaging;

/**
 * Mutable cell for one handle; taskHandle starts null and may be reassigned.
 */
public final class TaskHandleHolder {
    public TaskHandle taskHandle;
}
