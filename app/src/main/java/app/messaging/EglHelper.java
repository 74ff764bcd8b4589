package app.messaging;

/**
 * Helps with an EGL context; EglSurfaceState keeps one beside its surfaces.
 */
public final class EglHelper {
}
