/*
 * Caches only the most recently rendered frame and its frame number, handing out cloned references
 * so callers own what they receive. Every method that reads or changes the frame is synchronized
 * on the instance. A null reference with frame number -1 means empty.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class SingleBitmapCache implements BitmapCache3 {

    public BitmapRef lastFrame;

    public int lastFrameNumber = -1;

    /**
     * Closes the held reference before dropping it, so the one bitmap reference is released;
     * lookups then miss until the next render.
     */
    private final synchronized void closeAndReset() {
        BitmapRef.closeSafely(this.lastFrame);
        this.lastFrame = null;
        this.lastFrameNumber = -1;
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef takeReusableFrame() {
        try {
            return BitmapRef.cloneOrNull(this.lastFrame);
        } finally {
            closeAndReset();
        }
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef getCachedFrame(int i) {
        // Only the exact frame number last rendered hits; with frame 4 cached, asking for 5
        // returns null.
        if (this.lastFrameNumber != i) {
            return null;
        }
        return BitmapRef.cloneOrNull(this.lastFrame);
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef getLastFrame() {
        return BitmapRef.cloneOrNull(this.lastFrame);
    }

    @Override // app.messaging.BitmapCache3
    public final void onFramePrepared(BitmapRef value, int i) {
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized void onFrameRendered(BitmapRef value, int i) {
        // If the new bitmap equals the cached one, the method returns early, so the existing
        // reference and the old frame number are both kept.
        if (this.lastFrame != null) {
            Object bitmap = value.get();
            BitmapRef current = this.lastFrame;
            if (bitmap.equals(current != null ? (Bitmap) current.get() : null)) {
                return;
            }
        }
        BitmapRef.closeSafely(this.lastFrame);
        // Stores a clone, so the caller keeps ownership of value and still has to close it.
        this.lastFrame = value.cloneReference();
        this.lastFrameNumber = i;
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized void clear() {
        closeAndReset();
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized boolean contains(int i) {
        // Also requires a valid reference, so a matching frame number whose bitmap was closed
        // reports false.
        return i == this.lastFrameNumber && BitmapRef.isValid(this.lastFrame);
    }
}
