/*
 * The transport controller that a TransportControllerWrapper keeps.
 */
package app.messaging;

public class TransportController {
}
