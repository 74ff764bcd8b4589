package app.messaging;

/**
 * Holds a Invoker.
 *
 * Fields:
 *   trigger: Invoker
 */
public final class ModelHolder {
    /**
     * Null until assigned; callers read the trigger directly from here.
     */
    public Invoker trigger;
}
