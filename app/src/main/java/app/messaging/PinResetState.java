/*
 * The state of a PIN reset flow, as ContextSessionStates keeps it beside the flow's activity. Its
 * holders only store it.
 */
package app.messaging;

public final class PinResetState {
}
