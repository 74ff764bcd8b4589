/*
 * A component state that a wrapped-state holder keeps; the holders only pass it on.
 */
package app.messaging;

public final class WrappedState {
}
