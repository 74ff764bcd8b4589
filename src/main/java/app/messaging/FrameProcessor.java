/*
 * Feeds frames from a SurfaceTextureProvider into a render pipeline through one reused
 * FrameResult. setup creates the output texture once and attaches the provider to its GL texture
 * id. The texture is a SyncedTexture or a plain handle, chosen by a feature flag read at
 * construction. configure records the output size, bounds, rotation and flip. processFrame latches
 * the newest frame and fills in the result's transform, layout, timestamp, mirroring and metadata.
 * Every processFrame call returns the same FrameResult, changed in place, and cleanup releases it
 * together with the provider's texture.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.os.Build;

public final class FrameProcessor implements FrameInput, GlResource, FrameCallbackReceiver {
    /**
     * Scratch matrix reused on each frame: the provider writes its transform into it, and the
     * calculator then applies its own matrix to the same array.
     */
    public final float[] transformMatrix;
    public final TransformCalculator source;
    public final SurfaceTextureProvider surfaceLayout;
    public final boolean useSyncTexture;
    /**
     * Last height from configure; it is 0 until configure runs.
     */
    public int height;
    public final FrameResult result;
    public int width;

    public FrameProcessor(SurfaceTextureProvider provider, TransformCalculator calculator) {
        this.result = new FrameResult(0);
        this.transformMatrix = MontageUtils.newMatrix();
        this.source = calculator;
        this.surfaceLayout = provider;
        this.useSyncTexture = FeatureFlags.isSyncTextureEnabled();
    }

    @Override
    public final void setup(RenderContext context) {
        TextureHandle handle;
        TextureHandle inner;
        FrameResult frameResult = this.result;
        // A texture is made only while none exists, so repeated setup calls keep the current one.
        if (frameResult.texture == null) {
            SurfaceTextureProvider provider = this.surfaceLayout;
            if (this.useSyncTexture) {
                SyncedTexture syncedTexture = new SyncedTexture();
                frameResult.texture = syncedTexture;
                handle = syncedTexture;
                // The synced wrapper is what the result stores and sizes, but its inner handle is
                // what gets attached.
                inner = syncedTexture.inner;
            } else {
                handle = TextureHandles.create();
                frameResult.texture = handle;
                inner = handle;
            }
            // the provider renders into the GL texture of the inner handle
            provider.attachToGl(inner.textureId);
            int i = this.width;
            // If configure has not run yet, both sizes are 0 and the texture stays unsized;
            // configure sizes it later, because by then a texture exists.
            if (i > 0) {
                int i2 = this.height;
                if (i2 > 0) {
                    handle.setSize(i, i2);
                }
            }
        }
    }

    @Override
    public final void cleanup() {
        AnalyticsUtils.releaseResult(this.result);
        this.surfaceLayout.releaseTexture();
    }

    @Override
    public final FrameOutput processFrame(Long l, String str) {
        TextureHandle handle;
        if (this.useSyncTexture) {
            FrameResult frameResult = this.result;
            // Sync runs only when the flag is on and the stored texture really is a SyncedTexture.
            if ((frameResult.texture instanceof SyncedTexture) && (handle = frameResult.texture) != null) {
                ((SyncedTexture) handle).sync();
            }
        }
        // Any RuntimeException from the provider or calculator is swallowed. The result then keeps
        // the fields already written this frame and the previous frame's values for the rest.
        try {
            SurfaceTextureProvider provider = this.surfaceLayout;
            provider.updateFrame();
            SurfaceTexture texture = provider.getTexture();
            if (texture != null && Build.VERSION.SDK_INT >= 34) {
                // range bits of the buffer's data space
                int range = (texture.getDataSpace() & 939524096) >> 27;
                // A zero range leaves the colour space's range as it was.
                if (range != 0) {
                    FrameResult rangeResult = this.result;
                    if (rangeResult.texture != null) {
                        rangeResult.texture.colorSpace.range = range;
                    }
                }
            }
            float[] fArr = this.transformMatrix;
            provider.applyTransform(fArr);
            TransformCalculator calculator = this.source;
            // The provider's matrix must be written first, because the calculator works on that
            // same array before it is copied to the texture.
            calculator.applyMatrix(fArr);
            FrameResult frameResult = this.result;
            if (frameResult.texture != null) {
                frameResult.texture.setTransform(fArr);
            }
            frameResult.layout = calculator.getLayout();
            // These values are read after updateFrame, so they come from the provider's state once
            // it has latched the frame.
            long timestamp = provider.getTimestamp();
            Boolean isMirrored = provider.isMirrored();
            FrameMetadata metadata = provider.getMetadata();
            frameResult.timestamp = timestamp;
            frameResult.mirrored = isMirrored;
            frameResult.metadata = metadata;
        } catch (RuntimeException unused) {
        }
        return this.result;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int getOutputType() {
        return 0;
    }

    @Override
    public final void setOutputListener(FrameOutputListener listener) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setSink(FrameSink sink) {
        this.result.sink = sink;
    }

    @Override
    public final void setCallback(FrameCallback cb) {
        this.surfaceLayout.setCallback(cb);
    }

    @Override
    public final OutputLayout configure(int width, int height, int left, int top, int right, int bottom, int rotation, boolean flip) {
        // The size is stored even when no texture exists, so a later setup can apply it.
        this.width = width;
        this.height = height;
        FrameResult frameResult = this.result;
        if (frameResult.texture != null) {
            frameResult.texture.setSize(this.width, this.height);
        }
        TransformCalculator calculator = this.source;
        calculator.setBounds(this.width, this.height, left, top);
        frameResult.right = right;
        frameResult.bottom = bottom;
        frameResult.setRotation(rotation);
        frameResult.flipped = flip;
        // The layout is read after setBounds, so it reflects the bounds just passed in.
        return calculator.getLayout();
    }
}
