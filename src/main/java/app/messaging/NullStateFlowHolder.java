package app.messaging;

public abstract class NullStateFlowHolder {
    /**
     * State holder whose initial value is null, so readers must handle null.
     */
    public static final StateFlowHolder value = FlowFactory.create(null);
}
