/*
 * The renderer that a TextureHolder keeps beside its SurfaceTexture and TextureView; no caller in
 * the build uses a member of it.
 */
package app.messaging;

public final class TextureRenderer {
}
