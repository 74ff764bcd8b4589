package app.messaging;

/**
 * Exposes a TextureHandle, updates and stops it, takes a listener as a TextureHandle, sizes
 * through a RenderThreadController, and receives frame-available callbacks.
 */
public interface SurfaceTextureController {
    TextureHandle getTexture();

    void updateTexture();

    void setTextureListener(TextureHandle textureHandle);

    void setTextureSize(RenderThreadController renderThreadController);

    void onFrameAvailable();

    void stop();
}
