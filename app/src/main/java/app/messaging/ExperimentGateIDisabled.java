/*
 * Readiness is reported as false without consulting configuration.
 */
package app.messaging;

public final class ExperimentGateIDisabled implements EdgeToEdgeConfig {
    @Override public boolean checkReady() { return false; }
}
