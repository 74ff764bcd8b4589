package app.messaging;

/** Model paired with its source and payload */
public final class ModelTaskHolder {
    /**
     * payload is an untyped Object; casting it wrongly fails only at runtime.
     */
    public Object payload;
    public TaskModel model;
    public MissedCallHandler source;
}
