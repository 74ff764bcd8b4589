/*
 * Always reports not loaded and reads no configuration.
 */
package app.messaging;

public final class ExperimentGateNDisabled implements HorizonSharingConfig {
    @Override public boolean checkLoaded() { return false; }
}
