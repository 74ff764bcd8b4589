package app.messaging;

public abstract class ValueResolver {
    /**
     * Returns a read-only wrapper of the holder, typed as DefaultLogger.
     */
    public static final DefaultLogger resolve(StateFlowHolder stateFlowHolder) {
        return ThreadSettingsHelpers.asReadOnly(stateFlowHolder);
    }
}
