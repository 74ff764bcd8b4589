/*
 * Begin and end callbacks with no arguments, plus onFrame carrying a ThreadBannerContext.
 */
package app.messaging;

public interface FrameListener2 {
    void onBegin();

    void onEnd();

    void onFrame(ThreadBannerContext threadBannerContext);
}
