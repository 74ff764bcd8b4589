/*
 * All four state checks return false, and no configuration is read.
 */
package app.messaging;

public final class ExperimentGateQDisabled implements JourneyNudgeConfig {
    @Override public boolean checkAccepted() { return false; }
    @Override public boolean checkSelectedState() { return false; }
    @Override public boolean checkDismissed() { return false; }
    @Override public boolean checkOpened() { return false; }
}
