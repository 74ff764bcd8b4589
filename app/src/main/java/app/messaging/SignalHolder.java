/*
 * What SignalNode gives: the signal it holds.
 */
package app.messaging;

public interface SignalHolder {
    SignalValue getSignal();
}
