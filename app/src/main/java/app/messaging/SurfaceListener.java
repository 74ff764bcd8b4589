/*
 * Told of the life of the surface that a renderer draws on, as overlay renderers are handed it.
 * Its callbacks take the surface (RenderSurface, not in the build yet) and come with that type.
 */
package app.messaging;

public interface SurfaceListener {
}
