package app.messaging;

/**
 * The controller of an options surface that OptionsControllerHolder keeps; its callers only hold
 * it and hand it on.
 */
public interface OptionsController {
}
