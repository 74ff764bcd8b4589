/*
 * The base of an AI bot's state; FallbackAiBotState is the state that adds nothing to it.
 */
package app.messaging;

public abstract class BaseAiBotState {
}
