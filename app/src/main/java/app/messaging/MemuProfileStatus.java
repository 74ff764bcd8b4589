package app.messaging;

/**
 * The status of a Memu profile (CanvasCreateAnimated holds it).
 */
public final class MemuProfileStatus {
}
