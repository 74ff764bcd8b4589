/*
 * The second of the states that the state holders pair.
 */
package app.messaging;

public interface SecondaryState {
}
