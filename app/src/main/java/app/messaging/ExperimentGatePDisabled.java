/*
 * Pending is always false, and no configuration is consulted.
 */
package app.messaging;

public final class ExperimentGatePDisabled implements IabJsConfig {
    @Override public boolean checkPending() { return false; }
}
