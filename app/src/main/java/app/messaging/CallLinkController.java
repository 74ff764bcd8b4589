package app.messaging;

/**
 * The controller of a call link (held by CallLinkControllerHolder).
 */
public interface CallLinkController {
}
