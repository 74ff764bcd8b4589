/*
 * The structured event logger (Falco) that the loggers and launchers of a session write to.
 */
package app.messaging;

public interface ApiGateway {
}
