package app.messaging;

public abstract class OptionalHolder4 {
    /**
     * Created with a null initial argument and shared by all callers.
     */
    public static final StateFlowHolder optional = FlowFactory.create(null);
}
