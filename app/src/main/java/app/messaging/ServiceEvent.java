/*
 * An event of the service discovery and its operations (not found, timed out, unsupported, unable
 * to execute); each kind is a subclass.
 */
package app.messaging;

public abstract class ServiceEvent {
}
