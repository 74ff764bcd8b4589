/*
 * A view that SurfaceTextureSource implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.graphics.SurfaceTexture;

public interface SurfaceTextureProvider {
    FrameMetadata getMetadata();

    SurfaceTexture getTexture();

    void applyTransform(float[] mtx);

    Boolean isMirrored();

    void attachToGl(int texId);

    void releaseTexture();

    void setCallback(FrameCallback cb);

    void updateFrame();

    long getTimestamp();
}
