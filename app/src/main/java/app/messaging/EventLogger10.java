/*
 * The MFA platform's telemetry logger, which a platform credential manager is given.
 */
package app.messaging;

public class EventLogger10 {
}
