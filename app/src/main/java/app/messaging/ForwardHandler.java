package app.messaging;

/**
 * Handles the forward of a message of one forward type (see ForwardTypeMapper).
 */
public final class ForwardHandler {
}
