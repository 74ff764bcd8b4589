/*
 * Always reports disabled, without any configuration lookup.
 */
package app.messaging;

public final class ExperimentGateMDisabled implements FromageConfig {
    @Override public boolean isEnabled() { return false; }
}
