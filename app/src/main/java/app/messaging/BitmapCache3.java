/*
 * Holds BitmapRef views by index and by int group, with primary and secondary views and a clear;
 * as an animation's frame cache it hands out the cached, last and reusable frames and is told of
 * each frame prepared and rendered.
 */
package app.messaging;

public interface BitmapCache3 {
    default BitmapRef getViewAt(int index) {
        return null;
    }

    default void addView(BitmapRef view, int viewGroup) {
    }

    boolean contains(int viewGroup);

    BitmapRef takeReusableFrame();

    BitmapRef getCachedFrame(int frameNumber);

    BitmapRef getLastFrame();

    void onFramePrepared(BitmapRef frame, int frameNumber);

    void onFrameRendered(BitmapRef frame, int frameNumber);

    default void removeView(BitmapRef view, int viewGroup) {
    }

    void clear();

    default BitmapRef getPrimaryView() {
        return null;
    }

    default BitmapRef getSecondaryView() {
        return null;
    }
}
