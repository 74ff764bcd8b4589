/*
 * The handler that the community-creation accessories (name, description, image, title bar,
 * request-to-join toggle) are given by their host; the accessories only keep it.
 */
package app.messaging;

public interface AccessoryHandler {
}
