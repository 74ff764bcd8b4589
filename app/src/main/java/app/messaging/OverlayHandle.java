/*
 * An overlay that an ImageOverlayController created; it is addressed afterwards by its String id.
 */
package app.messaging;

public interface OverlayHandle {
}
