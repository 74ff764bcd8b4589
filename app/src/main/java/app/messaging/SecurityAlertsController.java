package app.messaging;

/**
 * The controller of security alerts (held by SecurityAlertsControllerHolder).
 */
public interface SecurityAlertsController {
}
