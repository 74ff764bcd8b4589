package app.messaging;

/**
 * The controller of a setup flow, held by SetupControllerHolder.
 */
public interface SetupController {
}
