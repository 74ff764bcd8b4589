package app.messaging;

/**
 * The bundle of strategies that StrategyBundleHolder keeps; its callers read nothing from it.
 */
public final class StrategyBundle {
}
