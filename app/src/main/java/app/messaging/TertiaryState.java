/*
 * The third of the states that the state holders keep.
 */
package app.messaging;

public interface TertiaryState {
}
