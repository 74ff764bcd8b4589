/*
 * The settings that a device link's transport is built with; the transports hand it on to
 * LinkTransport, which holds it.
 */
package app.messaging;

public final class LinkConfig {
}
