/*
 * Owns a SurfaceTexture that receives frames and exposes its latest image, transform and
 * timestamp, plus timing and metadata derived from them. The texture is created lazily under lock,
 * with double-checked reads of the volatile field. It is bound to the GL texture id given to
 * attachToGl and gets a frame-available listener once that id is non-zero. updateFrame latches the
 * newest image and captures timing and metadata once per texture lifetime. releaseTexture frees
 * the texture and clears that cached state, so the next attach starts afresh.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;

public final class SurfaceTextureSource implements SurfaceTextureProvider {
    public volatile FrameCallback callback;
    public volatile Boolean mirrored;
    public final Object lock;
    public volatile FrameMetadata metadata;
    public volatile int textureId;
    public volatile Pair timing;
    /**
     * Set to true by the constructor, so a listener is installed whenever a non-zero texture id is
     * bound.
     */
    public final boolean updateOnFrame;
    /**
     * A non-zero value makes applyTransform rotate the matrix; the constructor sets 0.
     */
    public int rotation;
    public volatile SurfaceTexture surfaceTexture;
    /**
     * When non-null, frame-available callbacks are registered on this Handler; when null, the
     * listener is registered without one.
     */
    public Handler handler;
    public final SurfaceTexture.OnFrameAvailableListener frameListener;

    public SurfaceTextureSource() {
        this.timing = null;
        this.metadata = null;
        this.lock = CollectionFactory.newLock();
        this.rotation = 0;
        this.handler = null;
        this.frameListener = new FrameAvailableListener(this, 1);
        this.updateOnFrame = true;
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once a texture exists, and the
     * second read under the lock keeps two threads from each creating one.
     */
    private SurfaceTexture ensureTexture() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture == null) {
            synchronized (this.lock) {
                surfaceTexture = this.surfaceTexture;
                int textureId = this.textureId;
                if (surfaceTexture == null) {
                    // Created with whatever id attachToGl last stored, which is 0 if no attach has
                    // happened yet.
                    surfaceTexture = MontageUtils.createSurfaceTexture(textureId);
                    this.surfaceTexture = surfaceTexture;
                }
                // This also runs when the texture already existed under the lock, so the listener
                // is set on whichever texture is returned, provided the id is non-zero.
                if (textureId != 0 && this.updateOnFrame) {
                    Handler localHandler = this.handler;
                    if (localHandler != null) {
                        surfaceTexture.setOnFrameAvailableListener(this.frameListener, localHandler);
                    } else {
                        surfaceTexture.setOnFrameAvailableListener(this.frameListener);
                    }
                }
            }
        }
        return surfaceTexture;
    }

    @Override
    public FrameMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public SurfaceTexture getTexture() {
        // Unlike applyTransform, updateFrame and getTimestamp, which do nothing without a texture,
        // this getter creates one.
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture == null) {
            surfaceTexture = ensureTexture();
        }
        return surfaceTexture;
    }

    @Override
    public void applyTransform(float[] mtx) {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.getTransformMatrix(mtx);
            // The matrix is rotated about a pivot taken from the matrix itself.
            if (this.rotation != 0) {
                float build = AnalyticsUtils.pivotOf(mtx);
                AnalyticsUtils.rotate(mtx, this.rotation, build, 1f);
            }
        }
    }

    @Override
    public Boolean isMirrored() {
        return this.mirrored;
    }

    @Override
    public void attachToGl(int texId) {
        this.textureId = texId;
        // An id of 0 only records the id and leaves an existing texture attached as it was.
        if (texId != 0) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture == null) {
                // With no texture yet, ensureTexture creates one directly on the id just stored,
                // so no detach or update is needed.
                ensureTexture();
                return;
            }
            // An existing texture is moved from its old GL context to the new id, then the
            // listener is registered again and the current image latched.
            surfaceTexture.detachFromGLContext();
            surfaceTexture.attachToGLContext(texId);
            if (this.updateOnFrame) {
                Handler localHandler = this.handler;
                SurfaceTexture.OnFrameAvailableListener listener = this.frameListener;
                if (localHandler != null) {
                    surfaceTexture.setOnFrameAvailableListener(listener, localHandler);
                } else {
                    surfaceTexture.setOnFrameAvailableListener(listener);
                }
            }
            surfaceTexture.updateTexImage();
        }
    }

    @Override
    public void releaseTexture() {
        // An unlocked check comes first, then a second read under the lock, so a racing release or
        // creation cannot free one texture twice.
        if (this.surfaceTexture != null) {
            synchronized (this.lock) {
                SurfaceTexture localSurfaceTexture = this.surfaceTexture;
                this.surfaceTexture = null;
                if (localSurfaceTexture != null) {
                    localSurfaceTexture.release();
                }
            }
        }
        // Cached frame state is cleared even when there was no texture to release.
        this.mirrored = null;
        this.timing = null;
        this.metadata = null;
        this.textureId = 0;
    }

    @Override
    public void setCallback(FrameCallback cb) {
        this.callback = cb;
    }

    @Override
    public void updateFrame() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            // Timing is taken from the first latched frame only; for example, an elapsed realtime
            // of 5,000,000 ns and a frame timestamp of 4,000,000 ns give an offset of 1,000,000
            // paired with the boxed 4,000,000.
            if (this.timing == null) {
                long timestamp = getTimestamp();
                this.timing = ResultWrapper.pairOf(SystemClock.elapsedRealtimeNanos() - timestamp, MontageUtils.boxTimestamp(timestamp));
            }
            if (this.metadata == null) {
                // Metadata is also built once, from the first frame's timestamp and from comparing
                // mirrored with TRUE.
                this.metadata = FrameMetadataFactory.create(getTimestamp(), CollectionFactory.areEqual(this.mirrored, Boolean.TRUE));
            }
        }
    }

    @Override
    public long getTimestamp() {
        // Returns 0 when no texture exists.
        long timestamp = 0;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            timestamp = surfaceTexture.getTimestamp();
        }
        return timestamp;
    }
}
