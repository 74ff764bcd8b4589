package app.messaging;

/**
 * The context that a UI part is built in (bottom sheet colours, photo retry callbacks).
 */
public interface UiBuildContext {
}
