package app.messaging;

/**
 * Single public StrategyBundle field, read and replaced directly by callers.
 */
public final class StrategyBundleHolder {
    public StrategyBundle strategyBundle;
}
