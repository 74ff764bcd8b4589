/*
 * Every check returns false and prepare does nothing, so no configuration is read.
 */
package app.messaging;

public final class ExperimentGateBDisabled implements BwPayPalConfig {
    @Override public boolean checkReadyState() { return false; }
    @Override public boolean checkPrepared() { return false; }
    @Override public boolean checkBusy() { return false; }
    @Override public void prepare() {}
}
