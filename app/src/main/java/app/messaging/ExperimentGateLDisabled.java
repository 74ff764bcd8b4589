/*
 * Always inactive; no configuration is consulted.
 */
package app.messaging;

public final class ExperimentGateLDisabled implements FormCssTreatmentConfig {
    @Override public boolean checkActive() { return false; }
}
