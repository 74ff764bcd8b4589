/*
 * Answers four flag queries. Two read booleans from the shared configuration context after calling
 * ContinuationHelper.ensureInitialized, and the other two return false without any lookup.
 */
package app.messaging;

public final class ExperimentGateAImpl implements UserAgentFrameworkConfig {
    public ExperimentGateAImpl() {}

    @Override
    public boolean checkFlagB() {
        // Called on every read rather than once per instance, so initialisation always comes
        // before the lookup.
        ContinuationHelper.ensureInitialized();
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36310456702534182L);
    }

    @Override
    public boolean checkFlagC() {
        ContinuationHelper.ensureInitialized();
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36313617777236794L);
    }

    @Override
    public boolean checkFlagA() { return false; }

    @Override
    public boolean checkFlagD() { return false; }

    public ExperimentGateAImpl(int i) {}

}
