package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class OptionalHolder4 {
    /**
     * Created with a null initial argument and shared by all callers.
     */
    public static final MutableStateFlow optional = FlowFactory.create(null);
}
