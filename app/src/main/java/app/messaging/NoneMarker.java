/*
 * An empty RenderPayload with no fields or behaviour of its own.
 */
package app.messaging;

public final class NoneMarker implements RenderPayload {
}
