/*
 * The controller of the montage composer's overlay, as the composer tools are handed it. Callers
 * here only hold it.
 */
package app.messaging;

public final class OverlayController2 {
}
