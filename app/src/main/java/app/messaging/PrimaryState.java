/*
 * The first of the states that the state holders pair.
 */
package app.messaging;

public interface PrimaryState {
}
