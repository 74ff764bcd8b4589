/*
 * The common type of PrepareTransport and Shutdown.
 */
package app.messaging;

public interface PrepareMarker {
}
