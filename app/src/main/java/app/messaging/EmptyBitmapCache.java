/*
 * A frame cache that stores nothing: every lookup returns null, contains is false for any frame
 * number, and the prepare, render and clear callbacks are ignored.
 */
package app.messaging;

public final class EmptyBitmapCache implements BitmapCache3 {

    public EmptyBitmapCache() {
    }

    @Override // app.messaging.BitmapCache3
    public final BitmapRef takeReusableFrame() {
        return null;
    }

    @Override // app.messaging.BitmapCache3
    public final BitmapRef getCachedFrame(int i) {
        return null;
    }

    @Override // app.messaging.BitmapCache3
    public final BitmapRef getLastFrame() {
        return null;
    }

    @Override // app.messaging.BitmapCache3
    public final void onFramePrepared(BitmapRef bitmap, int i) {
    }

    @Override // app.messaging.BitmapCache3
    public final void onFrameRendered(BitmapRef bitmap, int i) {
    }

    @Override // app.messaging.BitmapCache3
    public final void clear() {
    }

    /**
     * Always false, so FramePrefetchStrategy, which skips frames the buffer contains, treats every
     * frame as missing.
     */
    @Override // app.messaging.BitmapCache3
    public final boolean contains(int i) {
        return false;
    }

    public EmptyBitmapCache(int i) {
    }
}
