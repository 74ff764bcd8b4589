package app.messaging;

/**
 * A group of overlays, held by OverlayGroupHolder.
 */
public final class OverlayGroup {
}
