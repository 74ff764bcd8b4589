package app.messaging;

/** Controller of a status, held by StatusControllerHolder. */
public interface StatusController {
}
