/*
 * Top, bottom and middle-vertical checks all return false, with no configuration read.
 */
package app.messaging;

public final class ExperimentGateRDisabled implements LoafConfig {
    @Override public boolean checkTop() { return false; }
    @Override public boolean checkBottom() { return false; }
    @Override public boolean checkMiddleVertical() { return false; }
}
