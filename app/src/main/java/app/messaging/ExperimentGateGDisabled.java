/*
 * The single flag check always returns false and reads no configuration.
 */
package app.messaging;

public final class ExperimentGateGDisabled implements StateQuery2 {
    @Override public boolean checkFlag() { return false; }
}
