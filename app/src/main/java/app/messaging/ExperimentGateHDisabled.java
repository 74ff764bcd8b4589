/*
 * All three checks return false with no configuration lookup.
 */
package app.messaging;

public final class ExperimentGateHDisabled implements EbpConfig {
    @Override public boolean checkFirst() { return false; }
    @Override public boolean checkLast() { return false; }
    @Override public boolean checkMiddle() { return false; }
}
