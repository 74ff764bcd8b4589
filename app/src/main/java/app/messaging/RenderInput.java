package app.messaging;

/**
 * The state that a screen renders from; its view states are such inputs, and state listeners
 * are told of each new one.
 */
public interface RenderInput {
}
