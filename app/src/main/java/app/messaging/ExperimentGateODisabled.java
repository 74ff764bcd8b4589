/*
 * Left, right and center checks all return false, with no configuration read.
 */
package app.messaging;

public final class ExperimentGateODisabled implements IabExtensionsUnificationConfig {
    @Override public boolean checkLeft() { return false; }
    @Override public boolean checkRight() { return false; }
    @Override public boolean checkCenter() { return false; }
}
