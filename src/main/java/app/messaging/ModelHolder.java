package app.messaging;

/**
 * Holds a ComponentTrigger.
 *
 * Fields:
 *   trigger: ComponentTrigger
 */
public final class ModelHolder {
    /**
     * Null until assigned; callers read the trigger directly from here.
     */
    public ComponentTrigger trigger;
}
