/*
 * Declares prefetch session control: create a view sized by width and height for a prefetch id,
 * bind a session to a source, cache, context and callback, schedule a session task, and stop or
 * resume.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface PrefetchController {
    void onStop();

    void resumeSession();

    BitmapRef createSessionView(int prefetchId, int viewWidth, int viewHeight);

    void bindSession(
            AnimatedImage prefetchTracker,
            BitmapCache3 newSessionView,
            PrefetchContext callback,
            Function0 prefetchId,
            int viewGroup);

    void scheduleSessionTask(Function0 maxMessageSize, int prefetchTracker, int newSessionView);

    void release();

    void prepareFrames(Function0 function0, int i, int i2);
}
