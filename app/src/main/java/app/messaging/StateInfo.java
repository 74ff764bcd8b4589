/*
 * The state paired with a MutableStateHolder2 in StateInfoHolder. Callers only hold it.
 */
package app.messaging;

public final class StateInfo {
}
