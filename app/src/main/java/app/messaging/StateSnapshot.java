/*
 * A snapshot of a state source's state, as StateSource4.getState answers it. Callers here only
 * pass it.
 */
package app.messaging;

public final class StateSnapshot {
}
