package app.messaging;

/**
 * Base of the canvas states (none, create, edit, onboarding trigger); each is a value compared on
 * its own fields.
 */
public abstract class CanvasStateBase {
}
