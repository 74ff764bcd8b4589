/*
 * A point-of-view state; each one is built fresh with no arguments.
 */
package app.messaging;

public final class PovState {
}
